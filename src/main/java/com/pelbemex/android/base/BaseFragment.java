package com.pelbemex.android.base;

import androidx.fragment.app.Fragment;

/**
 * A simple BaseFragment class.
 */
public class BaseFragment extends Fragment {
    // Required empty public constructor
    public BaseFragment() {
    }
}

/*
 * Base fragment that binds to its host activity through NavigationActivityInterface while attached
 * and forwards loader requests to it.
 */
package com.pelbemex.android.navigation;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class NavigationFragment extends Fragment {

    protected NavigationActivityInterface activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast with a RuntimeException if the host does not implement the interface.
        if (context instanceof NavigationActivityInterface) {
            activity = (NavigationActivityInterface) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement NavigationActivityInterface");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so that later loader calls do nothing instead of reaching a detached
        // host.
        activity = null;
    }

    public void removeLoader() {
        if (activity != null) {
            activity.removeLoader();
        }
    }

    public void showLoader() {
        if (activity != null) {
            activity.showLoader();
        }
    }
}

/*
 * Holds the papers layout's tab strip and view pager and inflates R.layout.fragment_papers. The
 * three-argument inflate uses DataBindingUtil's default component and forwards to the
 * four-argument form. That form calls ViewDataBinding.inflateInternal, which returns the concrete
 * binding with both fields set.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbemex.android.R;

/** Binding for fragment_papers. */
public abstract class FragmentPapersBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Here the parameter order, tabLayout then viewPager, matches the mapped slot order 1 then 2.
   */
  protected FragmentPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPapersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPapersBinding>inflateInternal(inflater, R.layout.fragment_papers, root, attachToRoot, component);
  }
}

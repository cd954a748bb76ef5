/*
 * Holds direct references to the tab strip, relative layout and pager of the view_pager layout,
 * and inflates that layout into a binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.view_pager. The overloads without a component
 * argument pass DataBindingUtil's default component. The three view fields are final and set once
 * by the constructor from views the concrete binding has already found and cast.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelbemex.android.R;

/** Binding for view_pager. */
public abstract class ViewPagerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ViewPager pager;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the concrete binding
   * passes 0.
   */
  protected ViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicator, RelativeLayout layout, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layout = layout;
    this.pager = pager;
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPagerBinding>inflateInternal(inflater, R.layout.view_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPagerBinding>inflateInternal(inflater, R.layout.view_pager, null, false, component);
  }
}

/*
 * Gives typed inflation of view_affiliate_home_ad and exposes the root FrameLayout as adHost.
 * There are two inflate paths: one takes a parent and an attachToRoot flag, the other inflates
 * detached. Each non-deprecated overload forwards the app's default binding component to its
 * deprecated sibling, which calls inflateInternal with the layout id.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_affiliate_home_ad. */
public abstract class ViewAffiliateHomeAdBinding extends ViewDataBinding {
  /**
   * This is the layout root itself, since the concrete binding passes bindings[0] into it.
   */
  @NonNull
  public final FrameLayout adHost;

  protected ViewAffiliateHomeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHost = adHost;
  }

  @NonNull
  public static ViewAffiliateHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAffiliateHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params during inflation. When attachToRoot is true, the inflated
    // view is also added to that parent.
    return ViewDataBinding.<ViewAffiliateHomeAdBinding>inflateInternal(inflater, R.layout.view_affiliate_home_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAffiliateHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAffiliateHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached form: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ViewAffiliateHomeAdBinding>inflateInternal(inflater, R.layout.view_affiliate_home_ad, null, false, component);
  }
}

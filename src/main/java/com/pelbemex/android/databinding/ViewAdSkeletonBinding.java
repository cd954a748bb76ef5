/*
 * Gives typed inflation of the view_ad_skeleton layout, returning a binding with no child view
 * fields. The one-argument inflate hands the app's default binding component to the two-argument
 * form, which calls inflateInternal with the layout id.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_ad_skeleton. */
public abstract class ViewAdSkeletonBinding extends ViewDataBinding {
  protected ViewAdSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewAdSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAdSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller adds the returned
    // root where it belongs.
    return ViewDataBinding.<ViewAdSkeletonBinding>inflateInternal(inflater, R.layout.view_ad_skeleton, null, false, component);
  }
}

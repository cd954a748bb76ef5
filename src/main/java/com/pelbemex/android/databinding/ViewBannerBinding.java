/*
 * Gives typed inflation of the view_banner layout, returning a binding with no child view fields.
 * The one-argument inflate passes the app's default binding component to the two-argument form,
 * which calls inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_banner. */
public abstract class ViewBannerBinding extends ViewDataBinding {
  protected ViewBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached until the
    // caller adds it to a hierarchy.
    return ViewDataBinding.<ViewBannerBinding>inflateInternal(inflater, R.layout.view_banner, null, false, component);
  }
}

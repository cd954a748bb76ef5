/*
 * Typed handle for the native_ad layout with no child view fields. Both inflate overloads return a
 * view with no parent that is left unattached. The one-argument form uses DataBindingUtil's
 * default component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for native_ad. */
public abstract class NativeAdBinding extends ViewDataBinding {
  /**
   * There are no fields, so the arguments are forwarded unchanged to the base class.
   */
  protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller attaches the result.
    return ViewDataBinding.<NativeAdBinding>inflateInternal(inflater, R.layout.native_ad, null, false, component);
  }
}

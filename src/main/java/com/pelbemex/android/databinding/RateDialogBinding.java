/*
 * Gives typed inflation of the rate_dialog layout, returning a binding with no child view fields.
 * The one-argument inflate passes the app's default binding component on, and the two-argument
 * form calls inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for rate_dialog. */
public abstract class RateDialogBinding extends ViewDataBinding {
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent and is not attached, so the caller must place it in a
    // view hierarchy.
    return ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, component);
  }
}

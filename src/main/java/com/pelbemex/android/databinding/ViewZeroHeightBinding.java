/*
 * Inflates the view_zero_height layout into a binding that exposes no views by id. Both overloads
 * reach ViewDataBinding.inflateInternal with no parent and without attaching; the one-argument
 * overload supplies DataBindingUtil's default component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_zero_height. */
public abstract class ViewZeroHeightBinding extends ViewDataBinding {
  protected ViewZeroHeightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewZeroHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // The caller gets the binding's getRoot() and must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewZeroHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewZeroHeightBinding>inflateInternal(inflater, R.layout.view_zero_height, null, false, component);
  }
}

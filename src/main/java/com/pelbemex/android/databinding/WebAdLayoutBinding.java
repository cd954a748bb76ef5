/*
 * Inflates the web_ad_layout layout into a binding that exposes no views. Both overloads call
 * ViewDataBinding.inflateInternal with no parent and without attaching; the one-argument form uses
 * DataBindingUtil's default component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for web_ad_layout. */
public abstract class WebAdLayoutBinding extends ViewDataBinding {
  protected WebAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WebAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned binding's getRoot() is unattached, so the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebAdLayoutBinding>inflateInternal(inflater, R.layout.web_ad_layout, null, false, component);
  }
}

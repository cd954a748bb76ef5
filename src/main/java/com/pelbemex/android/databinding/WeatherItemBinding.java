/*
 * Inflates the weather_item layout into a binding with no view fields. Both inflate overloads end
 * in ViewDataBinding.inflateInternal without a parent or attachment; the shorter one passes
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

/** Binding for weather_item. */
public abstract class WeatherItemBinding extends ViewDataBinding {
  protected WeatherItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached anywhere, so the caller adds getRoot() to its own parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WeatherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WeatherItemBinding>inflateInternal(inflater, R.layout.weather_item, null, false, component);
  }
}

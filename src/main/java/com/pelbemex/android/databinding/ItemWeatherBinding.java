/*
 * Holds typed references to the item_weather layout: a time text, a weather icon, and degree and
 * wind texts, plus static inflate entry points. Every overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_weather. The forms without a component use
 * DataBindingUtil's default component, and the forms without a parent pass null and false. The
 * subclass resolves the four children and hands them to the protected constructor.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_weather. */
public abstract class ItemWeatherBinding extends ViewDataBinding {
  /**
   * Child text view with the id degree, from mapped slot 3.
   */
  @NonNull
  public final TextView degree;

  /**
   * Child text view with the id time, from mapped slot 1.
   */
  @NonNull
  public final TextView time;

  /**
   * Child image view with the id weather_icon, from mapped slot 2.
   */
  @NonNull
  public final ImageView weatherIcon;

  /**
   * Child text view with the id wind, from mapped slot 4.
   */
  @NonNull
  public final TextView wind;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order used when the
   * views are mapped.
   */
  protected ItemWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView degree, TextView time, ImageView weatherIcon, TextView wind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.degree = degree;
    this.time = time;
    this.weatherIcon = weatherIcon;
    this.wind = wind;
  }

  /**
   * The view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWeatherBinding>inflateInternal(inflater, R.layout.item_weather, null, false, component);
  }
}

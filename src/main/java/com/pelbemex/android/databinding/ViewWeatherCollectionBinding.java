/*
 * Exposes seven views of the view_weather_collection layout, among them TextViews, ImageViews, a
 * LinearLayout and a SkeletonLayout, and inflates that layout into a binding. Every inflate
 * overload resolves to ViewDataBinding.inflateInternal with R.layout.view_weather_collection. The
 * overloads without a component pass DataBindingUtil's default one. The concrete binding finds the
 * views and passes them to the constructor, which stores them in final fields that never change.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.pelbemex.android.R;

/** Binding for view_weather_collection. */
public abstract class ViewWeatherCollectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView localNewsTextview;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final SkeletonLayout skeleton;

  @NonNull
  public final TextView temp;

  @NonNull
  public final LinearLayout titleLayout;

  protected ViewWeatherCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView city, ImageView icon, TextView localNewsTextview, ImageView locationIcon,
      SkeletonLayout skeleton, TextView temp, LinearLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.city = city;
    this.icon = icon;
    this.localNewsTextview = localNewsTextview;
    this.locationIcon = locationIcon;
    this.skeleton = skeleton;
    this.temp = temp;
    this.titleLayout = titleLayout;
  }

  @NonNull
  public static ViewWeatherCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for the layout
    // parameters of the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeatherCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeatherCollectionBinding>inflateInternal(inflater, R.layout.view_weather_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWeatherCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view's layout parameters from the XML get no parent to apply
    // to, and the caller attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeatherCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWeatherCollectionBinding>inflateInternal(inflater, R.layout.view_weather_collection, null, false, component);
  }
}

/*
 * Declares typed view references for the weather screen layout, plus factories that inflate
 * activity_weather into a binding. A concrete subclass constructor assigns the final fields once.
 * Callers then set the date, time, temperature, wind, unit, description and icons, and fill the
 * list, directly through the binding.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

public abstract class ActivityWeatherBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView follow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView locationIcon;

  /**
   * progress is a FrameLayout container, not a ProgressBar.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView temp;

  @NonNull
  public final TextView tempMore;

  @NonNull
  public final TextView time;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView wind;

  @NonNull
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityWeatherBinding>inflateInternal(inflater, R.layout.activity_weather, null, false, component);
  }

  protected ActivityWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView desc, TextView follow, ImageView icon, ImageView locationIcon,
      FrameLayout progress, RecyclerView recyclerView, TextView temp, TextView tempMore,
      TextView time, Toolbar toolbar, TextView toolbarTitle, TextView unit, TextView wind) {
    // Assigns each field once, in parameter order. A subclass must supply the views in exactly
    // this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.desc = desc;
    this.follow = follow;
    this.icon = icon;
    this.locationIcon = locationIcon;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.temp = temp;
    this.tempMore = tempMore;
    this.time = time;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.unit = unit;
    this.wind = wind;
  }
}

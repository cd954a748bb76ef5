/*
 * Base binding for item_region_header with a single TextView handle, title, which the constructor
 * sets once. Four inflate overloads resolve to inflateInternal with R.layout.item_region_header.
 * The overloads that take no component supply DataBindingUtil's default, and the ones that take no
 * parent inflate detached.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_region_header. */
public abstract class ItemRegionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * title is whatever view the subclass passes; ItemRegionHeaderBindingImpl passes the layout root
   * itself.
   */
  protected ItemRegionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * The parent root supplies layout params, and attachToRoot decides whether the view is also
   * added to it.
   */
  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegionHeaderBinding>inflateInternal(inflater, R.layout.item_region_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRegionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false returns a root that belongs to no view group.
    return ViewDataBinding.<ItemRegionHeaderBinding>inflateInternal(inflater, R.layout.item_region_header, null, false, component);
  }
}

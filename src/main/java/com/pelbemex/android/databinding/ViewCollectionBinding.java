/*
 * Abstract binding for view_collection that exposes its ImageView, RecyclerView and TextView as
 * final fields, which a subclass constructor fills. Four static inflate overloads route through
 * ViewDataBinding.inflateInternal with R.layout.view_collection. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and those without a parent inflate
 * detached.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

/** Binding for view_collection. */
public abstract class ViewCollectionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters are ordered by field name, not by position in the layout, so a subclass must match
   * each argument to the right mapped slot.
   */
  protected ViewCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCollectionBinding>inflateInternal(inflater, R.layout.view_collection, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCollectionBinding>inflateInternal(inflater, R.layout.view_collection, null, false, component);
  }
}

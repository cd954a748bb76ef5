/*
 * Abstract binding for view_collection_view that exposes its views as final fields. One of them,
 * progress, is a nested ViewCollectionSkeletonBinding for an included layout rather than a plain
 * view. A subclass constructor supplies all six references. The four static inflate overloads
 * route through ViewDataBinding.inflateInternal with R.layout.view_collection_view, filling in
 * DataBindingUtil's default component, or a null and unattached parent, where the caller leaves
 * them out.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelbemex.android.R;

/** Binding for view_collection_view. */
public abstract class ViewCollectionViewBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreSource;

  /**
   * Holding the included layout's binding gives callers access to its skeleton field, and lets the
   * enclosing binding drive its rebinds and lifecycle owner.
   */
  @NonNull
  public final ViewCollectionSkeletonBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow field-name order, and the subclass takes each from its own slot index, so
   * the order here says nothing about position in the layout.
   */
  protected ViewCollectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView logo, LinearLayout moreLayout, TextView moreSource,
      ViewCollectionSkeletonBinding progress, RecyclerView recyclerView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.moreLayout = moreLayout;
    this.moreSource = moreSource;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @NonNull
  public static ViewCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCollectionViewBinding>inflateInternal(inflater, R.layout.view_collection_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCollectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCollectionViewBinding>inflateInternal(inflater, R.layout.view_collection_view, null, false, component);
  }
}

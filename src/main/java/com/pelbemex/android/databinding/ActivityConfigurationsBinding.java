/*
 * Holds typed references for a layout with a RecyclerView and an error ImageView. Unlike the other
 * base bindings, it has no static inflate, so instances come only from a subclass constructor.
 */
package com.pelbemex.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityConfigurationsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImage, RecyclerView recyclerView) {
    // Views are passed by position, error image first and recycler view second.
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.recyclerView = recyclerView;
  }
}

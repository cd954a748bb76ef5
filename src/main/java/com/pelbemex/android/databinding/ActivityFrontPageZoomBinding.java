/*
 * Exposes the single ImageView of activity_front_page_zoom. The class is abstract and has no
 * inflate method, so an instance comes from constructing ActivityFrontPageZoomBindingImpl.
 */
package com.pelbemex.android.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_front_page_zoom. */
public abstract class ActivityFrontPageZoomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  protected ActivityFrontPageZoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}

/*
 * Adds no view fields. It forwards the component, root view and observed-field count to
 * ViewDataBinding so activity_front_pages has an abstract binding type.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for activity_front_pages, which only the mapper names. */
public abstract class ActivityFrontPagesBinding extends ViewDataBinding {
  protected ActivityFrontPagesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

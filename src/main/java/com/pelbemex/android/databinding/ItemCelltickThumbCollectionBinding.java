/*
 * Base type for the item_celltick_thumb_collection binding. It declares no view fields and passes
 * the component, root and observed-field count straight to ViewDataBinding.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_celltick_thumb_collection, which only the mapper names. */
public abstract class ItemCelltickThumbCollectionBinding extends ViewDataBinding {
  protected ItemCelltickThumbCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

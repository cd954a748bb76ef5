/*
 * Base type for the item_collection_view binding. It has no view fields and simply forwards its
 * constructor arguments to ViewDataBinding.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_collection_view, which only the mapper names. */
public abstract class ItemCollectionViewBinding extends ViewDataBinding {
  protected ItemCollectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Base type for the item_celltick_collection_view binding. It holds no view fields and only
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_celltick_collection_view, which only the mapper names. */
public abstract class ItemCelltickCollectionViewBinding extends ViewDataBinding {
  protected ItemCelltickCollectionViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

/*
 * Abstract base for a binding that exposes no child views: it adds no fields and only passes its
 * constructor arguments on to ViewDataBinding.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_commented_collectionview, which only the mapper names. */
public abstract class ItemCommentedCollectionviewBinding extends ViewDataBinding {
  protected ItemCommentedCollectionviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

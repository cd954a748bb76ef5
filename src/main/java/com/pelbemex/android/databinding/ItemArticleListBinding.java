/*
 * Base type for the item_article_list binding. It exposes no views and only forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for item_article_list, which only the mapper names. */
public abstract class ItemArticleListBinding extends ViewDataBinding {
  protected ItemArticleListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

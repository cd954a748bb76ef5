/*
 * Declares a binding base for a layout that exposes no child views and has no inflate helper; the
 * constructor only forwards to ViewDataBinding.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for fragment_favorites, which only the mapper names. */
public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  protected FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

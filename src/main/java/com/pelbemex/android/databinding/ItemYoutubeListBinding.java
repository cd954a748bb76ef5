/*
 * Typed handle for item_youtube_list that exposes no child views. Each inflate overload yields a
 * view with no parent and no attachment. The one-argument form supplies DataBindingUtil's default
 * component before calling inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_youtube_list. */
public abstract class ItemYoutubeListBinding extends ViewDataBinding {
  /**
   * There are no fields, so the constructor only forwards its arguments to the base class.
   */
  protected ItemYoutubeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemYoutubeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYoutubeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are fixed here, so the caller must attach the returned view.
    return ViewDataBinding.<ItemYoutubeListBinding>inflateInternal(inflater, R.layout.item_youtube_list, null, false, component);
  }
}

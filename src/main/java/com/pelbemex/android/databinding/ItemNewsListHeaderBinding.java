/*
 * Binding for the item_news_list_header layout that exposes no child views, so it only wraps the
 * inflated root. Its one-argument inflate adds DataBindingUtil's default component, and the
 * deprecated overload inflates R.layout.item_news_list_header with no parent through
 * ViewDataBinding.inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_news_list_header. */
public abstract class ItemNewsListHeaderBinding extends ViewDataBinding {
  /**
   * Receives only the root, as no child views are exposed.
   */
  protected ItemNewsListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNewsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListHeaderBinding>inflateInternal(inflater, R.layout.item_news_list_header, null, false, component);
  }
}

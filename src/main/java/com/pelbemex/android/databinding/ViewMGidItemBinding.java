/*
 * Declares the binding type for view_m_gid_item, which exposes a FrameLayout holder and a WebView
 * and is inflated detached from any parent.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_m_gid_item. */
public abstract class ViewMGidItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout holder;

  @NonNull
  public final WebView webView;

  /**
   * The concrete binding must pass its mapped slots in this parameter order, holder and then
   * webView.
   */
  protected ViewMGidItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout holder, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.webView = webView;
  }

  @NonNull
  public static ViewMGidItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMGidItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMGidItemBinding>inflateInternal(inflater, R.layout.view_m_gid_item, null, false, component);
  }
}

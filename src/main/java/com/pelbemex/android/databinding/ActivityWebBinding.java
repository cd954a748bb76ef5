/*
 * Declares typed view references for the in-app browser screen layout, plus factories that inflate
 * activity_web into a binding. A concrete subclass constructor assigns the final fields once.
 * Callers then drive the CustomWebView, the progress bar, the toolbar title and the share and
 * external-open buttons through the binding.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbemex.android.R;
import com.pelbemex.android.web.CustomWebView;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout beforeYouGoList;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView externally;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView share;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as CustomWebView, so callers reach its own methods without casting.
   */
  @NonNull
  public final CustomWebView webView;

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout beforeYouGoList, FrameLayout content,
      ImageView externally, ProgressBar progressBar, ImageView share, Toolbar toolbar,
      TextView toolbarTitle, CustomWebView webView) {
    // Each field is assigned once, in parameter order. A subclass must pass the views in that same
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.beforeYouGoList = beforeYouGoList;
    this.content = content;
    this.externally = externally;
    this.progressBar = progressBar;
    this.share = share;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }
}

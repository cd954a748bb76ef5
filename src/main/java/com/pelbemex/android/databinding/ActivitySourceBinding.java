/*
 * Declares typed view references for the source screen layout, including an AdWebView and its
 * surrounding containers, plus factories that inflate activity_source into a binding. A concrete
 * subclass constructor fills the final fields once. Callers then read the toolbar and its title,
 * the follow text view, the list, and the loading indicators straight from the binding.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.affiliate.AdWebView;

public abstract class ActivitySourceBinding extends ViewDataBinding {
  @NonNull
  public final AdWebView adWebView;

  @NonNull
  public final LinearLayout addLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView container;

  @NonNull
  public final TextView follow;

  /**
   * loader is a FrameLayout, separate from the progress and moreProgress ProgressBars below.
   */
  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ProgressBar moreProgress;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout webAddLayout;

  @NonNull
  public static ActivitySourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component kept by DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivitySourceBinding>inflateInternal(inflater, R.layout.activity_source, null, false, component);
  }

  protected ActivitySourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdWebView adWebView, LinearLayout addLayout, AppBarLayout appbarLayout,
      RecyclerView container, TextView follow, FrameLayout loader, ProgressBar moreProgress,
      ProgressBar progress, Toolbar toolbar, TextView toolbarTitle, RelativeLayout webAddLayout) {
    // Each field is assigned once, in parameter order. A subclass must pass the views in that same
    // order.
    super(_bindingComponent, _root, _localFieldCount);
    this.adWebView = adWebView;
    this.addLayout = addLayout;
    this.appbarLayout = appbarLayout;
    this.container = container;
    this.follow = follow;
    this.loader = loader;
    this.moreProgress = moreProgress;
    this.progress = progress;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webAddLayout = webAddLayout;
  }
}

/*
 * Holds typed references to the views of a papers screen layout: app bar, toolbar and title, tab
 * layout, view pager, a loader with a progress bar, and an ad container holding an AdView. The
 * protected constructor stores each view that a subclass passes in, in a final field. Unlike the
 * other abstract bindings in this package, this class declares no static inflate method, so
 * instances have to come from another path, such as DataBindingUtil.
 */
package com.pelbemex.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityPapersBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The shown subclass fills these from slots 9, 8, 1, 6, 7, 4, 2, 3 and 5, in parameter order.
   */
  protected ActivityPapersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdView adView, RelativeLayout addLayout, AppBarLayout appbarLayout, FrameLayout loader,
      ProgressBar progress, TabLayout tabLayout, Toolbar toolbar, TextView toolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.addLayout = addLayout;
    this.appbarLayout = appbarLayout;
    this.loader = loader;
    this.progress = progress;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }
}

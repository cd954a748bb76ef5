/*
 * Exposes the AdWebView, close image and loader progress bar of activity_interstitial_affiliate as
 * final fields. The static inflate methods build that layout without a parent and return it typed
 * as this class, and a subclass constructor supplies the three views.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;
import com.pelbemex.android.ads.affiliate.AdWebView;

/** Binding for activity_interstitial_affiliate. */
public abstract class ActivityInterstitialAffiliateBinding extends ViewDataBinding {
  @NonNull
  public final AdWebView adWebView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ProgressBar loaderView;

  /**
   * Stores each view after handing _localFieldCount to ViewDataBinding, which sizes its field
   * observers by it. Parameter order must match the slots the subclass passes.
   */
  protected ActivityInterstitialAffiliateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdWebView adWebView, ImageView close, ProgressBar loaderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adWebView = adWebView;
    this.close = close;
    this.loaderView = loaderView;
  }

  @NonNull
  public static ActivityInterstitialAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterstitialAffiliateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToParent is false, so the returned root is detached until the
    // caller places it.
    return ViewDataBinding.<ActivityInterstitialAffiliateBinding>inflateInternal(inflater, R.layout.activity_interstitial_affiliate, null, false, component);
  }
}

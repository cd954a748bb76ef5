/*
 * Gives typed access to the item_native_ad_small layout, whose root is a NativeAdView from the
 * Google Mobile Ads SDK holding a MediaView and headline, body and action TextViews. Only inflate
 * overloads without a parent are offered. The one-argument form supplies DataBindingUtil's default
 * component, and the deprecated form passes the layout id to ViewDataBinding.inflateInternal with
 * no root and attachToRoot false.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.R;

/** Binding for item_native_ad_small. */
public abstract class ItemNativeAdSmallBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAction;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  protected ItemNativeAdSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAction, TextView adBody, TextView adHeadline, MediaView mediaView,
      NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAction = adAction;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNativeAdSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no layout parameters from a container, so the caller must attach it.
    return ViewDataBinding.<ItemNativeAdSmallBinding>inflateInternal(inflater, R.layout.item_native_ad_small, null, false, component);
  }
}

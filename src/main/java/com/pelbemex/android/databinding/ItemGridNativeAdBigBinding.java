/*
 * Abstract binding for item_grid_native_ad_big that exposes eight views: the headline, body,
 * source and action text views, the icon and its layout, a MediaView and the enclosing
 * NativeAdView. Its inflate overloads take no parent, so the view is inflated without one and is
 * not attached.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.pelbemex.android.R;

/** Binding for item_grid_native_ad_big. */
public abstract class ItemGridNativeAdBigBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAction;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final TextView adSource;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout iconLayout;

  @NonNull
  public final MediaView mediaView;

  /**
   * This is the layout's root, since the subclass constructor takes it from slot 0.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  protected ItemGridNativeAdBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adAction, TextView adBody, TextView adHeadline, TextView adSource, ImageView icon,
      LinearLayout iconLayout, MediaView mediaView, NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAction = adAction;
    this.adBody = adBody;
    this.adHeadline = adHeadline;
    this.adSource = adSource;
    this.icon = icon;
    this.iconLayout = iconLayout;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static ItemGridNativeAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridNativeAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater creates no layout parameters for the root, so whoever
    // adds the view to a container must set them.
    return ViewDataBinding.<ItemGridNativeAdBigBinding>inflateInternal(inflater, R.layout.item_grid_native_ad_big, null, false, component);
  }
}

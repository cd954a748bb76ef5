/*
 * Exposes four views of activity_interstitial_ad_template as final fields: an ad options label
 * image, a close image, a count-down layout and a count text. The subclass constructor supplies
 * them, and the inflate methods build the layout without a parent and return it typed as this
 * class.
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

import com.pelbemex.android.R;

/** Binding for activity_interstitial_ad_template. */
public abstract class ActivityInterstitialAdTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adOptionsLabel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout countDownLayout;

  @NonNull
  public final TextView countText;

  /**
   * The order of these parameters fixes which bindings slot fills each field in the subclass, so
   * both must change together.
   */
  protected ActivityInterstitialAdTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView adOptionsLabel, ImageView close, LinearLayout countDownLayout,
      TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adOptionsLabel = adOptionsLabel;
    this.close = close;
    this.countDownLayout = countDownLayout;
    this.countText = countText;
  }

  @NonNull
  public static ActivityInterstitialAdTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInterstitialAdTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToParent false, so the caller must add getRoot() to its window or
    // container.
    return ViewDataBinding.<ActivityInterstitialAdTemplateBinding>inflateInternal(inflater, R.layout.activity_interstitial_ad_template, null, false, component);
  }
}

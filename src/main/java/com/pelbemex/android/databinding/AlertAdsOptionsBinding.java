/*
 * Root-only binding type for the alert_ads_options layout; it exposes no view fields and adds
 * nothing to ViewDataBinding beyond its constructor.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for alert_ads_options, which only the mapper names. */
public abstract class AlertAdsOptionsBinding extends ViewDataBinding {
  protected AlertAdsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

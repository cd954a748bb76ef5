/*
 * Binding type for alert_privacy_notice with no view fields; it only forwards its constructor
 * arguments to ViewDataBinding and exposes nothing but the inherited root.
 */
package com.pelbemex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding for alert_privacy_notice, which only the mapper names. */
public abstract class AlertPrivacyNoticeBinding extends ViewDataBinding {
  protected AlertPrivacyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

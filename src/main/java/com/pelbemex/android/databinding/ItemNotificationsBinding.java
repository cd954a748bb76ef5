/*
 * Base binding for the item_notifications layout that exposes no view fields and has only two
 * inflate entry points. The one-argument form supplies DataBindingUtil's default component and
 * delegates to the two-argument form, which inflates R.layout.item_notifications with no parent.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_notifications. */
public abstract class ItemNotificationsBinding extends ViewDataBinding {
  /**
   * Passes the component, the root view and the count of observed fields to ViewDataBinding
   * unchanged; subclasses call this.
   */
  protected ItemNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the inflated root gets no parent-derived layout
    // params and is returned unattached.
    return ViewDataBinding.<ItemNotificationsBinding>inflateInternal(inflater, R.layout.item_notifications, null, false, component);
  }
}

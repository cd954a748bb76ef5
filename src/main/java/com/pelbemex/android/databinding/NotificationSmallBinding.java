/*
 * Gives typed inflation of the notification_small layout, returning a binding that exposes no
 * child views. The one-argument inflate passes the app's default binding component to the
 * two-argument form, and that form calls inflateInternal with the layout id.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for notification_small. */
public abstract class NotificationSmallBinding extends ViewDataBinding {
  protected NotificationSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a view hierarchy.
    return ViewDataBinding.<NotificationSmallBinding>inflateInternal(inflater, R.layout.notification_small, null, false, component);
  }
}

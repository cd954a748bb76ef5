/*
 * Exposes the views of the activity_notification_pernission layout: a title, a message, an icon,
 * and accept and skip labels. A subclass passes the views it finds in the inflated tree to the
 * protected constructor, which stores them in final fields. The static inflate methods inflate the
 * layout detached from any parent, and the one-argument form uses the default binding component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

public abstract class ActivityNotificationPernissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  /**
   * The parameters follow the field order; the shown subclass fills them from slots 3, 5, 2, 4 and
   * 1 in turn.
   */
  protected ActivityNotificationPernissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, ImageView icon, TextView message, TextView skip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.icon = icon;
    this.message = message;
    this.skip = skip;
    this.title = title;
  }

  @NonNull
  public static ActivityNotificationPernissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNotificationPernissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityNotificationPernissionBinding)inflateInternal(inflater, R.layout.activity_notification_pernission, null, false, bindingComponent);
  }
}

/*
 * Exposes the title, message, accept and skip text views of the location permission screen and
 * inflates that layout through the data binding library.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for activity_location_permission. */
public abstract class ActivityLocationPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views once; the fields are final, so a binding always refers to the view objects
   * it was created with.
   */
  protected ActivityLocationPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accept, TextView message, TextView skip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.message = message;
    this.skip = skip;
    this.title = title;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root gets no layout params
    // from a container and must be attached by the caller.
    return ViewDataBinding.<ActivityLocationPermissionBinding>inflateInternal(inflater, R.layout.activity_location_permission, null, false, component);
  }
}

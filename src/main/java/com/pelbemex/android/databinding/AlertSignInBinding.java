/*
 * Exposes the sign-in and skip buttons of alert_sign_in and inflates that layout through the data
 * binding library, optionally into a parent view group.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for alert_sign_in. */
public abstract class AlertSignInBinding extends ViewDataBinding {
  @NonNull
  public final Button signInButton;

  @NonNull
  public final Button skip;

  protected AlertSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button signInButton, Button skip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInButton = signInButton;
    this.skip = skip;
  }

  @NonNull
  public static AlertSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params and may be null.
    return ViewDataBinding.<AlertSignInBinding>inflateInternal(inflater, R.layout.alert_sign_in, root, attachToRoot, component);
  }
}

/*
 * Exposes the day, night and auto radio buttons and the cancel and ok buttons of alert_theme. Also
 * inflates that layout through the data binding library, optionally attaching it to a parent.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for alert_theme. */
public abstract class AlertThemeBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  @NonNull
  public final RadioButton themeAuto;

  @NonNull
  public final RadioButton themeDay;

  @NonNull
  public final RadioButton themeNight;

  /**
   * The five views are stored once; the binding holds no selection state of its own, so which
   * theme is checked lives only in the RadioButtons.
   */
  protected AlertThemeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button ok, RadioButton themeAuto, RadioButton themeDay,
      RadioButton themeNight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.ok = ok;
    this.themeAuto = themeAuto;
    this.themeDay = themeDay;
    this.themeNight = themeNight;
  }

  @NonNull
  public static AlertThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AlertThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.alert_theme and returns the binding tied to its root; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<AlertThemeBinding>inflateInternal(inflater, R.layout.alert_theme, root, attachToRoot, component);
  }
}

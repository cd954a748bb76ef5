/*
 * Gives typed inflation of view_before_you_go and exposes one LinearLayout named container. The
 * root ScrollView is held only by the concrete binding. Only detached inflation exists, and the
 * one-argument inflate forwards the app's default binding component to inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_before_you_go. */
public abstract class ViewBeforeYouGoBinding extends ViewDataBinding {
  /**
   * Set from bindings[1], which is the slot that the concrete binding's table assigns to
   * R.id.container.
   */
  @NonNull
  public final LinearLayout container;

  protected ViewBeforeYouGoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewBeforeYouGoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBeforeYouGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBeforeYouGoBinding>inflateInternal(inflater, R.layout.view_before_you_go, null, false, component);
  }
}

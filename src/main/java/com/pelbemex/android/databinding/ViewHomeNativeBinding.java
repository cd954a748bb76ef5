/*
 * Declares the binding type for view_home_native, which exposes the adHost FrameLayout and the
 * list RecyclerView. It inflates the layout either into a given parent or detached. Both fields
 * are final and are set once in the constructor from views that the concrete binding has already
 * cast.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

/** Binding for view_home_native. */
public abstract class ViewHomeNativeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHost;

  @NonNull
  public final RecyclerView list;

  /**
   * The concrete binding must pass its views in this parameter order, adHost and then list.
   */
  protected ViewHomeNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHost, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHost = adHost;
    this.list = list;
  }

  @NonNull
  public static ViewHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted here. The non-deprecated overloads pass DataBindingUtil's
    // default component instead.
    return ViewDataBinding.<ViewHomeNativeBinding>inflateInternal(inflater, R.layout.view_home_native, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation, with no parent and attachToRoot false.
    return ViewDataBinding.<ViewHomeNativeBinding>inflateInternal(inflater, R.layout.view_home_native, null, false, component);
  }
}

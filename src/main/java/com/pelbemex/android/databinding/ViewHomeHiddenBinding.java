/*
 * Declares the binding type for view_home_hidden, which exposes no child views. Its inflate
 * overloads either attach the layout to a given parent or return a detached root. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_home_hidden. */
public abstract class ViewHomeHiddenBinding extends ViewDataBinding {
  protected ViewHomeHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewHomeHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the parent only supplies layout params. With
    // attachToRoot true, the inflated view is added to the parent.
    return ViewDataBinding.<ViewHomeHiddenBinding>inflateInternal(inflater, R.layout.view_home_hidden, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHomeHiddenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeHiddenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against.
    return ViewDataBinding.<ViewHomeHiddenBinding>inflateInternal(inflater, R.layout.view_home_hidden, null, false, component);
  }
}

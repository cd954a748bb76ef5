/*
 * Holds typed references to the item_source_native_ad_container layout: a single FrameLayout plus
 * static inflate entry points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_source_native_ad_container. The overloads without a component first fetch
 * DataBindingUtil's default component. The overloads without a parent pass null and false, so the
 * view comes back detached. The concrete subclass hands the view in through the protected
 * constructor.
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

import com.pelbemex.android.R;

/** Binding for item_source_native_ad_container. */
public abstract class ItemSourceNativeAdContainerBinding extends ViewDataBinding {
  /**
   * The layout's root FrameLayout, which the subclass takes from mapped slot 0, so it is the whole
   * item rather than a child inside it.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the subclass passes
   * 0.
   */
  protected ItemSourceNativeAdContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * The view is attached to root only when attachToRoot is true; a null root always gives a
   * detached view.
   */
  @NonNull
  public static ItemSourceNativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both parent-taking overloads end here; component goes straight to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ItemSourceNativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSourceNativeAdContainerBinding>inflateInternal(inflater, R.layout.item_source_native_ad_container, root, attachToRoot, component);
  }

  /**
   * A shortcut that inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemSourceNativeAdContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceNativeAdContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSourceNativeAdContainerBinding>inflateInternal(inflater, R.layout.item_source_native_ad_container, null, false, component);
  }
}

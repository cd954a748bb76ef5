/*
 * Abstract binding for view_collection_banner with no view fields. Both inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.view_collection_banner, and the non-deprecated one
 * supplies DataBindingUtil's default component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_collection_banner. */
public abstract class ViewCollectionBannerBinding extends ViewDataBinding {
  protected ViewCollectionBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCollectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCollectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<ViewCollectionBannerBinding>inflateInternal(inflater, R.layout.view_collection_banner, null, false, component);
  }
}

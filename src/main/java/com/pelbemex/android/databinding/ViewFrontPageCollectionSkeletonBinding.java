/*
 * Declares the binding type for view_front_page_collection_skeleton, which exposes its single
 * SkeletonLayout and creates instances by inflating the layout detached from any parent.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.pelbemex.android.R;

/** Binding for view_front_page_collection_skeleton. */
public abstract class ViewFrontPageCollectionSkeletonBinding extends ViewDataBinding {
  @NonNull
  public final SkeletonLayout skeleton;

  protected ViewFrontPageCollectionSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SkeletonLayout skeleton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeleton = skeleton;
  }

  @NonNull
  public static ViewFrontPageCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default binding component. The overload below inflates with no parent and
    // attachToRoot false, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrontPageCollectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFrontPageCollectionSkeletonBinding>inflateInternal(inflater, R.layout.view_front_page_collection_skeleton, null, false, component);
  }
}

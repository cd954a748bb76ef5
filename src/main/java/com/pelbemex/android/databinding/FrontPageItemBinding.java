/*
 * Gives typed access to the image, frame and title views of the front_page_item layout, and
 * inflates that layout into a binding. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout resource. The concrete subclass fills the three
 * final fields from the views it locates.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for front_page_item. */
public abstract class FrontPageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout itemView;

  @NonNull
  public final TextView title;

  protected FrontPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, FrameLayout itemView, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.itemView = itemView;
    this.title = title;
  }

  @NonNull
  public static FrontPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<FrontPageItemBinding>inflateInternal(inflater, R.layout.front_page_item, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the firstImage, secondImage, moreLayout and moreSource views of
 * item_collectionview_papers, and inflates that layout into a binding. The concrete subclass
 * passes the four views into the protected constructor, which stores them in final fields. Both
 * inflate overloads resolve the binding through ViewDataBinding.inflateInternal with this layout
 * resource.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_collectionview_papers. */
public abstract class ItemCollectionviewPapersBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreSource;

  @NonNull
  public final ImageView secondImage;

  protected ItemCollectionviewPapersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, LinearLayout moreLayout, TextView moreSource,
      ImageView secondImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.moreLayout = moreLayout;
    this.moreSource = moreSource;
    this.secondImage = secondImage;
  }

  @NonNull
  public static ItemCollectionviewPapersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component from DataBindingUtil,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCollectionviewPapersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; when root is null, the view is
    // returned without a parent.
    return ViewDataBinding.<ItemCollectionviewPapersBinding>inflateInternal(inflater, R.layout.item_collectionview_papers, root, attachToRoot, component);
  }
}

/*
 * Declares the binding type for view_interactions, which exposes the info and more ImageViews. Its
 * inflate overloads either attach the layout to a parent or return a detached root.
 * DataBindingUtil's default component is passed when none is given.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_interactions. */
public abstract class ViewInteractionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView more;

  /**
   * Sets both final views once. The concrete binding passes info from slot 1 and more from slot 2.
   */
  protected ViewInteractionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView info, ImageView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.more = more;
  }

  @NonNull
  public static ViewInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. With false and a non-null root, the parent
    // only supplies layout params.
    return ViewDataBinding.<ViewInteractionsBinding>inflateInternal(inflater, R.layout.view_interactions, root, attachToRoot, component);
  }

  @NonNull
  public static ViewInteractionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewInteractionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to
    // anything.
    return ViewDataBinding.<ViewInteractionsBinding>inflateInternal(inflater, R.layout.view_interactions, null, false, component);
  }
}

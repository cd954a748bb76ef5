/*
 * Abstract binding for item_frontpage_secondary that exposes five child views as final fields: a
 * RelativeTimeTextView for ago, an image, a ViewInteractions view, and source and title text
 * views. The inflate overloads load the layout through inflateInternal. The three-argument
 * overload fills in the default DataBindingComponent.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;
import com.pelbemex.android.customviews.ViewInteractions;

/** Binding for item_frontpage_secondary. */
public abstract class ItemFrontpageSecondaryBinding extends ViewDataBinding {
  /**
   * Typed as the library's RelativeTimeTextView, so the layout view with id ago must be that class
   * or a subclass, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final RelativeTimeTextView ago;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewInteractions interactionsView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  protected ItemFrontpageSecondaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeTimeTextView ago, ImageView image,
      ViewInteractions interactionsView, TextView source, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.image = image;
    this.interactionsView = interactionsView;
    this.source = source;
    this.title = title;
  }

  @NonNull
  public static ItemFrontpageSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFrontpageSecondaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null, as its annotation allows; then no parent layout parameters are applied to
    // the inflated view.
    return ViewDataBinding.<ItemFrontpageSecondaryBinding>inflateInternal(inflater, R.layout.item_frontpage_secondary, root, attachToRoot, component);
  }
}

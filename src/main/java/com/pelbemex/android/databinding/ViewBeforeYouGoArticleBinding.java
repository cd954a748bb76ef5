/*
 * Gives typed inflation of view_before_you_go_article and holds direct references to five child
 * views: two ImageViews, a RelativeTimeTextView and two TextViews. All five are final and assigned
 * once in the constructor. Only detached inflation is offered, and the one-argument inflate
 * delegates with the app's default binding component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;

/** Binding for view_before_you_go_article. */
public abstract class ViewBeforeYouGoArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainImage;

  /**
   * Typed as the library's RelativeTimeTextView, so the concrete binding's cast of bindings[5]
   * throws ClassCastException if the main_item_ago view is a different class.
   */
  @NonNull
  public final RelativeTimeTextView mainItemAgo;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView title;

  protected ViewBeforeYouGoArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logo, ImageView mainImage, RelativeTimeTextView mainItemAgo,
      TextView mainTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
    this.mainImage = mainImage;
    this.mainItemAgo = mainItemAgo;
    this.mainTitle = mainTitle;
    this.title = title;
  }

  @NonNull
  public static ViewBeforeYouGoArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBeforeYouGoArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with a null parent and attachToRoot false, so the root has no parent to apply its
    // layout params.
    return ViewDataBinding.<ViewBeforeYouGoArticleBinding>inflateInternal(inflater, R.layout.view_before_you_go_article, null, false, component);
  }
}

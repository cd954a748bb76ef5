/*
 * Base binding for item_saved with handles to five views, a relative-time label, two images and
 * two text views, plus the Article bound as the item variable. The views are fixed in the
 * constructor, while the item can change at any time through setItem. ItemSavedBindingImpl
 * implements setItem to update mItem and schedule a rebind. The inflate overloads end in
 * inflateInternal with R.layout.item_saved and use the default component when none is given.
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
import com.pelbemex.android.model.article.Article;

/** Binding for item_saved. */
public abstract class ItemSavedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeTimeTextView ago;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  /**
   * Holds the last Article passed to setItem; it is null until then and can be set back to null.
   */
  @Nullable
  protected Article mItem;

  /**
   * The order is ago, image, more, source, title. image and more are both ImageView, and source
   * and title are both TextView, so a mix-up would still compile.
   */
  protected ItemSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView ago, ImageView image, ImageView more, TextView source, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.image = image;
    this.more = more;
    this.source = source;
    this.title = title;
  }

  /**
   * The implementation in ItemSavedBindingImpl stores the article in mItem and schedules a rebind
   * so the title picks up the change.
   */
  public abstract void setItem(@Nullable Article item);

  /**
   * Uses the default component; root supplies layout params, and attachToRoot decides whether the
   * view is added to it.
   */
  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSavedBinding>inflateInternal(inflater, R.layout.item_saved, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached.
   */
  @NonNull
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSavedBinding>inflateInternal(inflater, R.layout.item_saved, null, false, component);
  }
}

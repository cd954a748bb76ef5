/*
 * Base binding for item_search_result with final handles to five views: a relative-time label, an
 * image, a ViewInteractions view and two text views. ItemSearchResultBindingImpl supplies these
 * views through the constructor. The four inflate overloads end in inflateInternal with
 * R.layout.item_search_result. They use the default component when none is passed and no parent in
 * the one- and two-argument forms.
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

/** Binding for item_search_result. */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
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

  /**
   * The order is ago, image, interactionsView, source, title. source and title are both TextView,
   * so swapping them still compiles but mislabels the views.
   */
  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView ago, ImageView image, ViewInteractions interactionsView, TextView source,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.image = image;
    this.interactionsView = interactionsView;
    this.source = source;
    this.title = title;
  }

  /**
   * The parent root supplies layout params, and the view is added to root only when attachToRoot
   * is true.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component and inflates with no parent, so the result is detached.
   */
  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }
}

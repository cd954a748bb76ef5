/*
 * Gives typed access to the six views of the item_most_popular layout: a RelativeTimeTextView, a
 * ViewInteractions from the app's customviews package, an ImageView and three TextViews. The
 * protected constructor takes them in alphabetical field order and stores them in final fields.
 * Callers create instances through the inflate overloads. The ones without a component supply
 * DataBindingUtil's default and delegate to the deprecated overloads, which hand
 * R.layout.item_most_popular to ViewDataBinding.inflateInternal.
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

/** Binding for item_most_popular. */
public abstract class ItemMostPopularBinding extends ViewDataBinding {
  @NonNull
  public final RelativeTimeTextView ago;

  @NonNull
  public final TextView circularCounter;

  @NonNull
  public final ViewInteractions interactionsView;

  @NonNull
  public final TextView source;

  @NonNull
  public final ImageView sourceIcon;

  @NonNull
  public final TextView title;

  /**
   * Arguments must arrive in this order (ago, circularCounter, interactionsView, source,
   * sourceIcon, title), which the concrete subclass matches slot by slot.
   */
  protected ItemMostPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView ago, TextView circularCounter, ViewInteractions interactionsView,
      TextView source, ImageView sourceIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.circularCounter = circularCounter;
    this.interactionsView = interactionsView;
    this.source = source;
    this.sourceIcon = sourceIcon;
    this.title = title;
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMostPopularBinding>inflateInternal(inflater, R.layout.item_most_popular, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMostPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view receives no layout parameters until it is
    // attached elsewhere.
    return ViewDataBinding.<ItemMostPopularBinding>inflateInternal(inflater, R.layout.item_most_popular, null, false, component);
  }
}

/*
 * Abstract binding for view_front_page that exposes twelve of its views as final public fields.
 * Among them are two RecyclerViews, a ViewInteractions custom view, a RelativeTimeTextView, and
 * progress, a nested ViewFrontPageCollectionSkeletonBinding for an included layout. The subclass
 * constructor supplies every reference in a single call. Four static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_front_page. They default the component to
 * DataBindingUtil.getDefaultComponent() and, in the parent-less forms, inflate detached with
 * attachToRoot false.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;
import com.pelbemex.android.customviews.ViewInteractions;

/** Binding for view_front_page. */
public abstract class ViewFrontPageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adHost;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final ViewInteractions interactionsView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final RelativeTimeTextView mainItemAgo;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreSource;

  /**
   * This is a binding, not a view: the included layout's fields are reached through it, and its
   * root view through progress.getRoot().
   */
  @NonNull
  public final ViewFrontPageCollectionSkeletonBinding progress;

  @NonNull
  public final TextView title;

  /**
   * The twelve view arguments follow field-name order. Because grid and list are both
   * RecyclerViews, and several arguments share TextView or ImageView types, a misordered subclass
   * call could pass the type checks yet assign the wrong views.
   */
  protected ViewFrontPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adHost, RecyclerView grid, ViewInteractions interactionsView, RecyclerView list,
      ImageView logo, ImageView mainImage, RelativeTimeTextView mainItemAgo, TextView mainTitle,
      LinearLayout moreLayout, TextView moreSource, ViewFrontPageCollectionSkeletonBinding progress,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adHost = adHost;
    this.grid = grid;
    this.interactionsView = interactionsView;
    this.list = list;
    this.logo = logo;
    this.mainImage = mainImage;
    this.mainItemAgo = mainItemAgo;
    this.mainTitle = mainTitle;
    this.moreLayout = moreLayout;
    this.moreSource = moreSource;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static ViewFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFrontPageBinding>inflateInternal(inflater, R.layout.view_front_page, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFrontPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFrontPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller gets a detached tree and must add
    // binding.getRoot() to a container itself.
    return ViewDataBinding.<ViewFrontPageBinding>inflateInternal(inflater, R.layout.view_front_page, null, false, component);
  }
}

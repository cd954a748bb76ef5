/*
 * Exposes the front-pages layout's error image, paging progress bar, list and swipe-refresh
 * container as final fields, and inflates the layout by id. Callers normally use the
 * three-argument inflate, which supplies DataBindingUtil's default component to the deprecated
 * four-argument form. That form delegates to ViewDataBinding.inflateInternal, which returns the
 * concrete binding for R.layout.fragment_front_pages.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelbemex.android.R;

/** Binding for fragment_front_pages. */
public abstract class FragmentFrontPagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ProgressBar progressNext;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Views arrive in field-name order, not in mapped-slot order, so the caller must pass each
   * mapped view in the matching position.
   */
  protected FragmentFrontPagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView errorImage, ProgressBar progressNext, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.progressNext = progressNext;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentFrontPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps callers off the deprecated overload while still passing a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFrontPagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFrontPagesBinding>inflateInternal(inflater, R.layout.fragment_front_pages, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the bookmarks layout's empty-state container and list, and inflates that
 * layout through the data binding library. The three-argument inflate passes DataBindingUtil's
 * default component to the four-argument form. That form hands R.layout.fragment_bookmarks to
 * ViewDataBinding.inflateInternal. The concrete binding returned fills both fields from the views
 * it maps out of the tree.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

/** Binding for fragment_bookmarks. */
public abstract class FragmentBookmarksBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentBookmarksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout emptyLayout, RecyclerView recyclerView) {
    // The local field count tells the base class how many observable fields to track, and the
    // concrete binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookmarksBinding>inflateInternal(inflater, R.layout.fragment_bookmarks, root, attachToRoot, component);
  }
}

/*
 * Exposes the RecyclerView of activity_editions as a final field. The inflate methods build that
 * layout and return it typed as this class, and the subclass constructor supplies the view.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;

/** Binding for activity_editions. */
public abstract class ActivityEditionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  protected ActivityEditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityEditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned root is detached and the caller must add it to a
    // window or container.
    return ViewDataBinding.<ActivityEditionsBinding>inflateInternal(inflater, R.layout.activity_editions, null, false, component);
  }
}

/*
 * Gives typed access to the single TextView, named button, in the item_more_news layout, and turns
 * that layout into a binding instance. The inflate overloads without a component supply
 * DataBindingUtil's default component and delegate to their deprecated counterparts. Those pass
 * the layout id to ViewDataBinding.inflateInternal, and a concrete subclass then finds the view
 * and hands it to the protected constructor.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_more_news. */
public abstract class ItemMoreNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView button;

  protected ItemMoreNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  @NonNull
  public static ItemMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemMoreNewsBinding>inflateInternal(inflater, R.layout.item_more_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreNewsBinding>inflateInternal(inflater, R.layout.item_more_news, null, false, component);
  }
}

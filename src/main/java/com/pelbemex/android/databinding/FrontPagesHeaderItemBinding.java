/*
 * Exposes the single title text view of front_pages_header_item and inflates that layout into a
 * binding. Both inflate overloads end in ViewDataBinding.inflateInternal with this layout
 * resource, and the concrete subclass supplies the title view.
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

/** Binding for front_pages_header_item. */
public abstract class FrontPagesHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected FrontPagesHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static FrontPagesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so this form behaves like the deprecated
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrontPagesHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrontPagesHeaderItemBinding>inflateInternal(inflater, R.layout.front_pages_header_item, root, attachToRoot, component);
  }
}

/*
 * Gives typed access to the source, time and title views of item_breaking, and inflates that
 * layout into a binding. The time view is a RelativeTimeTextView from the ago library. The
 * concrete subclass supplies all three views, and inflate resolves the binding through
 * ViewDataBinding.inflateInternal.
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

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;

/** Binding for item_breaking. */
public abstract class ItemBreakingBinding extends ViewDataBinding {
  @NonNull
  public final TextView source;

  @NonNull
  public final RelativeTimeTextView time;

  @NonNull
  public final TextView title;

  protected ItemBreakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView source, RelativeTimeTextView time, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.source = source;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemBreakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBreakingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; the inflated view then has no parent and attachToRoot has no effect.
    return ViewDataBinding.<ItemBreakingBinding>inflateInternal(inflater, R.layout.item_breaking, root, attachToRoot, component);
  }
}

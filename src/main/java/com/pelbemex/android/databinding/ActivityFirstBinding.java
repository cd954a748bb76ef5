/*
 * Exposes four views of activity_first as final fields: a progress bar, a retry text, a count-down
 * wrapper and a count text. The subclass constructor supplies them, and the inflate methods build
 * the layout standalone and return it typed as this class.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for activity_first. */
public abstract class ActivityFirstBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout countDownWrapper;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView retry;

  /**
   * Parameter order decides which bindings slot each field receives from the subclass, so the two
   * must change together.
   */
  protected ActivityFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout countDownWrapper, TextView countText, ProgressBar progress, TextView retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDownWrapper = countDownWrapper;
    this.countText = countText;
    this.progress = progress;
    this.retry = retry;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent or attach, so the caller places getRoot() where it is needed.
    return ViewDataBinding.<ActivityFirstBinding>inflateInternal(inflater, R.layout.activity_first, null, false, component);
  }
}

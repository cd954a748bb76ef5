/*
 * Gives typed inflation of the progress_image_view layout, with no child view fields on the
 * binding. The one-argument inflate forwards the app's default binding component to the
 * two-argument form, which calls inflateInternal with the layout id.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for progress_image_view. */
public abstract class ProgressImageViewBinding extends ViewDataBinding {
  protected ProgressImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ProgressImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is detached and has to be
    // added to a hierarchy by the caller.
    return ViewDataBinding.<ProgressImageViewBinding>inflateInternal(inflater, R.layout.progress_image_view, null, false, component);
  }
}

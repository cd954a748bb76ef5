/*
 * Abstract binding for item_edition that holds the done and imageFlag image views and the edition
 * text view as final fields. Callers get an instance through inflate, which loads
 * R.layout.item_edition via inflateInternal and returns a concrete subclass instance.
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

import com.pelbemex.android.R;

/** Binding for item_edition. */
public abstract class ItemEditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView edition;

  @NonNull
  public final ImageView imageFlag;

  protected ItemEditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView done, TextView edition, ImageView imageFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.edition = edition;
    this.imageFlag = imageFlag;
  }

  @NonNull
  public static ItemEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent(), so the component set as the default is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This deprecated overload takes the component as a plain Object and hands it straight to
    // inflateInternal.
    return ViewDataBinding.<ItemEditionBinding>inflateInternal(inflater, R.layout.item_edition, root, attachToRoot, component);
  }
}

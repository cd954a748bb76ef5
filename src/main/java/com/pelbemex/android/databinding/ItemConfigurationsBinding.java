/*
 * Abstract binding for the item_configurations layout that exposes its image, title and subtitle
 * views as final fields, each set once by the constructor. The inflate overloads turn the layout
 * resource into an instance through ViewDataBinding.inflateInternal. The three-argument form
 * supplies the default DataBindingComponent.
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

/** Binding for item_configurations. */
public abstract class ItemConfigurationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  protected ItemConfigurationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subTitle, TextView title) {
    // The subclass passes 0 here because the layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static ItemConfigurationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConfigurationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<ItemConfigurationsBinding>inflateInternal(inflater, R.layout.item_configurations, root, attachToRoot, component);
  }
}

/*
 * Holds typed references to the item_video_list layout: an image, a title and a
 * RelativeTimeTextView named ago, plus static inflate entry points. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_video_list. The forms without a component
 * substitute DataBindingUtil's default component, and the forms without a parent pass null and
 * false. The subclass maps the child views and passes them into the protected constructor.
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

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;

/** Binding for item_video_list. */
public abstract class ItemVideoListBinding extends ViewDataBinding {
  /**
   * Child view with the id ago; the subclass fills it from mapped slot 3.
   */
  @NonNull
  public final RelativeTimeTextView ago;

  /**
   * Child view with the id image, from mapped slot 1.
   */
  @NonNull
  public final ImageView image;

  /**
   * Child view with the id title, from mapped slot 2.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter order is alphabetical by field name, which differs from the slot order the subclass
   * uses.
   */
  protected ItemVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView ago, ImageView image, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.image = image;
    this.title = title;
  }

  /**
   * The view is attached to root only when attachToRoot is true; a null root yields a detached
   * view.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVideoListBinding>inflateInternal(inflater, R.layout.item_video_list, null, false, component);
  }
}

/*
 * Gives typed access to eleven views of the item_news_list_selection layout. Among them are a
 * CheckBox, the logo ImageView inside a logoLayout FrameLayout, a separate noLogo FrameLayout with
 * its own category TextView, and three plain Views named overlay, logoOverlay and noLogoOverlay. A
 * concrete subclass finds them after inflation and passes them in alphabetical field order to the
 * protected constructor, which stores each in a final field. The inflate overloads without a
 * component supply DataBindingUtil's default and delegate to deprecated overloads that hand the
 * layout id to ViewDataBinding.inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_news_list_selection. */
public abstract class ItemNewsListSelectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView category;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout logoLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods for any of the three overlay
   * fields.
   */
  @NonNull
  public final View logoOverlay;

  @NonNull
  public final FrameLayout noLogo;

  @NonNull
  public final TextView noLogoCategory;

  @NonNull
  public final View noLogoOverlay;

  @NonNull
  public final View overlay;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final TextView title;

  /**
   * The order must match the fields exactly; views of the same type, such as the three overlays,
   * are not told apart by the compiler.
   */
  protected ItemNewsListSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView category, CheckBox checkbox, ImageView logo, FrameLayout logoLayout,
      View logoOverlay, FrameLayout noLogo, TextView noLogoCategory, View noLogoOverlay,
      View overlay, LinearLayout sourceLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.category = category;
    this.checkbox = checkbox;
    this.logo = logo;
    this.logoLayout = logoLayout;
    this.logoOverlay = logoOverlay;
    this.noLogo = noLogo;
    this.noLogoCategory = noLogoCategory;
    this.noLogoOverlay = noLogoOverlay;
    this.overlay = overlay;
    this.sourceLayout = sourceLayout;
    this.title = title;
  }

  @NonNull
  public static ItemNewsListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the tree unattached and uses root only for layout parameters.
    return ViewDataBinding.<ItemNewsListSelectionBinding>inflateInternal(inflater, R.layout.item_news_list_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsListSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsListSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsListSelectionBinding>inflateInternal(inflater, R.layout.item_news_list_selection, null, false, component);
  }
}

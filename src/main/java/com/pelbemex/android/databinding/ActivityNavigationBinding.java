/*
 * Holds typed references to the views of the activity_navigation layout, so callers reach them
 * without looking views up by id. A concrete subclass maps the inflated view tree and passes each
 * view to the protected constructor, which stores it in a final field. The static inflate methods
 * are the entry point. The one-argument form passes the library's default binding component to the
 * two-argument form. That form inflates the layout with no parent and no attachment, then casts
 * the result to this type.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.affiliate.AdWebView;

public abstract class ActivityNavigationBinding extends ViewDataBinding {
  @NonNull
  public final AdWebView adWebView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final LinearLayout bannerBottomAddLayout;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final FrameLayout container;

  /**
   * In the shown subclass this is the root view of the layout; it comes from slot 0 of the mapped
   * bindings rather than from an id lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView edit;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final FrameLayout fullLoader;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final RelativeLayout mainItems;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout searchBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout webAddLayout;

  /**
   * Each view argument is stored exactly as given. _localFieldCount goes to ViewDataBinding, which
   * uses it to size its table of observed fields; the shown subclass passes 0, so no fields are
   * observed.
   */
  protected ActivityNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdWebView adWebView, AppBarLayout appbarLayout, LinearLayout bannerBottomAddLayout,
      ImageView clear, FrameLayout container, DrawerLayout drawerLayout, TextView edit,
      AppCompatEditText editText, FrameLayout fullLoader, ImageView leftIcon, FrameLayout loader,
      RelativeLayout mainItems, NavigationView navigation, ImageView notificationsIcon,
      ProgressBar progress, RelativeLayout searchBar, Toolbar toolbar, TextView toolbarTitle,
      RelativeLayout webAddLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adWebView = adWebView;
    this.appbarLayout = appbarLayout;
    this.bannerBottomAddLayout = bannerBottomAddLayout;
    this.clear = clear;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.edit = edit;
    this.editText = editText;
    this.fullLoader = fullLoader;
    this.leftIcon = leftIcon;
    this.loader = loader;
    this.mainItems = mainItems;
    this.navigation = navigation;
    this.notificationsIcon = notificationsIcon;
    this.progress = progress;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webAddLayout = webAddLayout;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent and attachToRoot false, the inflated tree comes back detached, so the
   * caller must place getRoot() on screen itself.
   */
  @Deprecated
  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast succeeds only because the library's mapper creates this binding's concrete subclass
    // for R.layout.activity_navigation; any other type would throw ClassCastException here.
    return (ActivityNavigationBinding)inflateInternal(inflater, R.layout.activity_navigation, null, false, bindingComponent);
  }
}

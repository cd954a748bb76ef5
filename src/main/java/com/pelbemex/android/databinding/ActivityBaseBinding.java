/*
 * Holds typed references to the views of the activity_base layout. These are an app bar with a
 * toolbar, a title and two right-hand text views, a content frame, and two loader frames with a
 * progress bar. The static inflate methods inflate that layout without a parent and return the
 * concrete binding. Subclasses fill every field once through the protected constructor.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbemex.android.R;

public abstract class ActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FrameLayout baseContent;

  @NonNull
  public final FrameLayout fullLoader;

  @NonNull
  public final FrameLayout loader;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView rightTextInner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Views are passed by position. Swapping two arguments of the same type, such as rightText and
   * rightTextInner or any two FrameLayouts, still compiles but binds the wrong views.
   */
  protected ActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, FrameLayout baseContent, FrameLayout fullLoader,
      FrameLayout loader, ProgressBar progress, TextView rightText, TextView rightTextInner,
      Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.baseContent = baseContent;
    this.fullLoader = fullLoader;
    this.loader = loader;
    this.progress = progress;
    this.rightText = rightText;
    this.rightTextInner = rightTextInner;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityBaseBinding>inflateInternal(inflater, R.layout.activity_base, null, false, component);
  }
}

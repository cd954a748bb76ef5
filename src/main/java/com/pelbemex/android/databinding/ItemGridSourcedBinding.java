/*
 * Abstract binding for item_grid_sourced with five final view fields: ago, image,
 * interactionsView, source and title. It offers two pairs of inflate overloads. One pair inflates
 * against a given parent and attach flag, while the other passes a null parent and false. In each
 * pair, the shorter form supplies DataBindingUtil's default component.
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
import com.pelbemex.android.customviews.ViewInteractions;

/** Binding for item_grid_sourced. */
public abstract class ItemGridSourcedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeTimeTextView ago;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ViewInteractions interactionsView;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  /**
   * The parameters are in alphabetical order of field name, and the subclass must cast its slots
   * in that same order.
   */
  protected ItemGridSourcedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView ago, ImageView image, ViewInteractions interactionsView, TextView source,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.image = image;
    this.interactionsView = interactionsView;
    this.source = source;
    this.title = title;
  }

  @NonNull
  public static ItemGridSourcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the parent-taking path; the single-argument overload below inflates without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridSourcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridSourcedBinding>inflateInternal(inflater, R.layout.item_grid_sourced, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridSourcedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridSourcedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout resource as the parent-taking overload; only the absent parent and the
    // false attach flag differ.
    return ViewDataBinding.<ItemGridSourcedBinding>inflateInternal(inflater, R.layout.item_grid_sourced, null, false, component);
  }
}

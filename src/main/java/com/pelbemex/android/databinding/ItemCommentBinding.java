/*
 * Gives typed access to the icon, comment, ago, like, likeCount, reply and more views of
 * item_comment, and inflates that layout into a binding. The concrete subclass supplies each view
 * to the protected constructor, which stores them in final fields. inflate resolves the binding
 * through ViewDataBinding.inflateInternal with this layout resource.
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

/** Binding for item_comment. */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeTimeTextView ago;

  @NonNull
  public final TextView comment;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView reply;

  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeTimeTextView ago, TextView comment, ImageView icon, ImageView like,
      TextView likeCount, ImageView more, TextView reply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ago = ago;
    this.comment = comment;
    this.icon = icon;
    this.like = like;
    this.likeCount = likeCount;
    this.more = more;
    this.reply = reply;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null, to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot is then ignored and the view comes back without a parent.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }
}

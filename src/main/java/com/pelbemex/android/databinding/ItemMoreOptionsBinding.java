/*
 * Gives typed access to eight views of the item_more_options layout: six TextViews, two of them
 * counts, and the two LinearLayouts named likes and comments. A concrete subclass finds these
 * views after inflation and passes them to the protected constructor, which keeps them in final
 * fields for the life of the binding. The plain inflate overloads add DataBindingUtil's default
 * component and forward to the deprecated ones, which hand the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for item_more_options. */
public abstract class ItemMoreOptionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookmark;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final LinearLayout comments;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final LinearLayout likes;

  @NonNull
  public final TextView share;

  /**
   * Arguments come in alphabetical order of field name (bookmark, comment, commentCount, comments,
   * like, likeCount, likes, share), and a subclass must pass the views it looked up in exactly
   * this order.
   */
  protected ItemMoreOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookmark, TextView comment, TextView commentCount, LinearLayout comments,
      TextView like, TextView likeCount, LinearLayout likes, TextView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookmark = bookmark;
    this.comment = comment;
    this.commentCount = commentCount;
    this.comments = comments;
    this.like = like;
    this.likeCount = likeCount;
    this.likes = likes;
    this.share = share;
  }

  @NonNull
  public static ItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; if it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemMoreOptionsBinding>inflateInternal(inflater, R.layout.item_more_options, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMoreOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreOptionsBinding>inflateInternal(inflater, R.layout.item_more_options, null, false, component);
  }
}

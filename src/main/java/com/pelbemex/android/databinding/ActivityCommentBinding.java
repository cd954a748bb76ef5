/*
 * Holds typed view references for activity_comment. These are a header of titleIcon, title and
 * source, a comment list and an emoji list separated by dividers, and an input row of an icon, the
 * comment field and the action text. Subclasses set every field once through the protected
 * constructor. inflate creates the layout without a parent, using the default or the given binding
 * component.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ActivityCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatEditText comment;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final CircularImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView title;

  @NonNull
  public final CircularImageView titleIcon;

  @NonNull
  public final View topDivider;

  /**
   * Arguments are matched by position. Three dividers share the type View, and two lists share
   * RecyclerView, so a mixed-up order still compiles but binds the wrong views.
   */
  protected ActivityCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, View bottomDivider, AppCompatEditText comment, View divider,
      RecyclerView emojiList, CircularImageView icon, RecyclerView list, TextView source,
      TextView title, CircularImageView titleIcon, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.bottomDivider = bottomDivider;
    this.comment = comment;
    this.divider = divider;
    this.emojiList = emojiList;
    this.icon = icon;
    this.list = list;
    this.source = source;
    this.title = title;
    this.titleIcon = titleIcon;
    this.topDivider = topDivider;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityCommentBinding>inflateInternal(inflater, R.layout.activity_comment, null, false, component);
  }
}

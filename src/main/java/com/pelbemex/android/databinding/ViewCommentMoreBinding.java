/*
 * Abstract binding for view_comment_more that exposes its delete and edit TextViews as final
 * fields, which a subclass constructor fills. The four static inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.view_comment_more. Overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and those without a parent inflate unattached.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Binding for view_comment_more. */
public abstract class ViewCommentMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  /**
   * delete comes before edit here even though the layout maps edit to the lower slot, so argument
   * order does not follow layout order.
   */
  protected ViewCommentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, TextView edit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.edit = edit;
  }

  @NonNull
  public static ViewCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentMoreBinding>inflateInternal(inflater, R.layout.view_comment_more, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommentMoreBinding>inflateInternal(inflater, R.layout.view_comment_more, null, false, component);
  }
}

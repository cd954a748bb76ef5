/*
 * Gives typed inflation of view_article_info and holds direct references to two TextViews, ok and
 * publisherText, which are set once in the constructor. The layout can be inflated into a parent
 * with an attachToRoot flag, or inflated detached. Each non-deprecated overload delegates to its
 * deprecated sibling with the app's default binding component, and that sibling calls
 * inflateInternal with the layout id.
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

/** Binding for view_article_info. */
public abstract class ViewArticleInfoBinding extends ViewDataBinding {
  /**
   * Set from bindings[2], which is the slot the concrete binding's table assigns to R.id.ok.
   */
  @NonNull
  public final TextView ok;

  /**
   * Set from bindings[1], which is the slot assigned to R.id.publisher_text.
   */
  @NonNull
  public final TextView publisherText;

  protected ViewArticleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ok, TextView publisherText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ok = ok;
    this.publisherText = publisherText;
  }

  @NonNull
  public static ViewArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root still
    // supplies layout params.
    return ViewDataBinding.<ViewArticleInfoBinding>inflateInternal(inflater, R.layout.view_article_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewArticleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewArticleInfoBinding>inflateInternal(inflater, R.layout.view_article_info, null, false, component);
  }
}

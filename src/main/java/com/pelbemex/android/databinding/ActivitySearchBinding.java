/*
 * Declares typed view references for the search screen layout and the static factories that
 * inflate activity_search into a binding. A concrete subclass constructor fills these final
 * fields. Callers then reach the toolbar, query field, result list, category and history chip
 * groups, and the empty-result text through the binding instead of looking views up by id. It
 * declares no variables or observable state and only holds references.
 */
package com.pelbemex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;
import com.pelbemex.android.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCompatEditText editText;

  @NonNull
  public final RelativeLayout historyLayout;

  @NonNull
  public final TextView noResultsText;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ChipGroup searchCategoriesChipGroup;

  @NonNull
  public final TextView searchHistoryChipDeleteTitle;

  @NonNull
  public final ChipGroup searchHistoryChipGroup;

  /**
   * A ConstraintLayout Group. Changing its visibility affects whichever views the layout lists as
   * its members, not a single view.
   */
  @NonNull
  public final Group searchHistoryChipGroupViews;

  @NonNull
  public final TextView searchHistoryChipTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Falls back to the process-wide default component held by DataBindingUtil, which may be null.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or container itself, for example with setContentView.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, ImageView back, ImageView clear, AppCompatEditText editText,
      RelativeLayout historyLayout, TextView noResultsText, ProgressBar progress,
      RecyclerView recyclerView, ChipGroup searchCategoriesChipGroup,
      TextView searchHistoryChipDeleteTitle, ChipGroup searchHistoryChipGroup,
      Group searchHistoryChipGroupViews, TextView searchHistoryChipTitle, Toolbar toolbar) {
    // Each reference is final and assigned once here. A subclass must pass the views in exactly
    // this parameter order, or fields receive the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.back = back;
    this.clear = clear;
    this.editText = editText;
    this.historyLayout = historyLayout;
    this.noResultsText = noResultsText;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.searchCategoriesChipGroup = searchCategoriesChipGroup;
    this.searchHistoryChipDeleteTitle = searchHistoryChipDeleteTitle;
    this.searchHistoryChipGroup = searchHistoryChipGroup;
    this.searchHistoryChipGroupViews = searchHistoryChipGroupViews;
    this.searchHistoryChipTitle = searchHistoryChipTitle;
    this.toolbar = toolbar;
  }
}

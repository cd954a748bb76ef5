/*
 * Builds the item_news_list_selection binding over an inflated FrameLayout root. The static table
 * gives the eleven identified views slots 1 to 11, and mapBindings fills a twelve-slot array from
 * the tree. The private constructor casts each slot to its field's type before keeping slot 0 as
 * the root. Pending rebinds are tracked in one dirty-flag word guarded by synchronized(this):
 * invalidateAll sets it and requests a rebind, while executeBindings clears it without changing
 * any view.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Concrete binding for item_news_list_selection. */
public class ItemNewsListSelectionBindingImpl extends ItemNewsListSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from source_layout at 1 to overlay at 11, which differs from the parent's
        // alphabetical argument order.
        sViewsWithIds.put(R.id.source_layout, 1);
        sViewsWithIds.put(R.id.logo_layout, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.logo_overlay, 4);
        sViewsWithIds.put(R.id.no_logo, 5);
        sViewsWithIds.put(R.id.no_logo_category, 6);
        sViewsWithIds.put(R.id.no_logo_overlay, 7);
        sViewsWithIds.put(R.id.checkbox, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.category, 10);
        sViewsWithIds.put(R.id.overlay, 11);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewsListSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven ids above plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemNewsListSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the table: category was given slot 10, so bindings[10] comes first,
        // and title's slot 9 comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[10]
            , (CheckBox) bindings[8]
            , (ImageView) bindings[3]
            , (FrameLayout) bindings[2]
            , (View) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[11]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; after the constructor this is 0x1 until
            // executeBindings sets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Connects the source screen's inflated views to the ActivitySourceBinding fields. It resolves
 * each view once from a table of ids into a 12-slot array and passes the views to the base
 * constructor. No expressions are bound in the layout, so binding passes only reset a dirty flag.
 * invalidateAll sets the flag and requests a pass, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.pelbemex.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

public class ActivitySourceBindingImpl extends ActivitySourceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets its own slot. For example, R.id.ad_web_view maps to slot 10, which is
        // passed first as adWebView. Slot 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.follow, 4);
        sViewsWithIds.put(R.id.more_progress, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.loader, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.web_add_layout, 9);
        sViewsWithIds.put(R.id.ad_web_view, 10);
        sViewsWithIds.put(R.id.add_layout, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the root plus the 11 ids above. The count must grow with any new entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields. Slots are taken in the base constructor's parameter order
        // (10, 11, 1, 6, ...), and each cast must match the layout's view type or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.pelbemex.android.ads.affiliate.AdWebView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so the binding reports pending work until the first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is kept, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so false is always
        // returned and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass has nothing to set on the views. Clearing the flag is its whole effect.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

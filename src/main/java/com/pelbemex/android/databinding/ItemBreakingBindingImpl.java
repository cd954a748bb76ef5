/*
 * Finds the title, source and time views of item_breaking once, passes them to the base binding
 * and keeps the root LinearLayout; no data is bound. mapBindings fills a four-slot array from the
 * id map, and the private constructor casts each slot. A one-bit dirty flag records only whether a
 * rebind is pending.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;

/** Concrete binding for item_breaking. */
public class ItemBreakingBindingImpl extends ItemBreakingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this map, not the order of the base constructor: title is slot 1,
        // source slot 2 and time slot 3, with slot 0 kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.source, 2);
        sViewsWithIds.put(R.id.time, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemBreakingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemBreakingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the base-constructor order source, time, title, so slots 2, 3 and 1
        // are read in that order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (RelativeTimeTextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, and that rebind here only clears the bit
        // again.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds AlertThemeBinding from the inflated theme layout. mapBindings places the root
 * LinearLayout and five id-mapped views into a six-slot array, and the private constructor casts
 * them into the superclass's argument order. The layout binds no expressions, so invalidateAll,
 * hasPendingBindings and executeBindings together only set, read and clear one dirty flag.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Concrete binding for alert_theme. */
public class AlertThemeBindingImpl extends AlertThemeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.theme_day, 1);
        sViewsWithIds.put(R.id.theme_night, 2);
        sViewsWithIds.put(R.id.theme_auto, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        // Slots follow the order of this id table, not the superclass's argument order: cancel in
        // bindings[4] and ok in bindings[5] are passed first, then auto, day and night from slots
        // 3, 1 and 2.
        sViewsWithIds.put(R.id.ok, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public AlertThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AlertThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
            // Zeroing the flag is all a rebind does here; after it, hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the activity_interstitial_ad_template binding. mapBindings fills five slots, the root
 * FrameLayout in slot 0 and four views by id. The private constructor passes those four to the
 * superclass fields, clears the root's tag, stores the binding on the root and calls
 * invalidateAll. With no variables to apply, executeBindings only resets the dirty flags.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

/** Concrete binding for activity_interstitial_ad_template. */
public class ActivityInterstitialAdTemplateBindingImpl extends ActivityInterstitialAdTemplateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for each id; 0 is left for the root, so they run 1 to 4 in field order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ad_options_label, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.count_down_layout, 3);
        sViewsWithIds.put(R.id.count_text, 4);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityInterstitialAdTemplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityInterstitialAdTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot its id maps to. For example, close reads slot 2 because
        // R.id.close maps to 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock so other threads calling hasPendingBindings see it before
            // requestRebind schedules the pass.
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
        // Returns true for any id and stores nothing, since no field holds a variable.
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

    /**
     * Starts with all bits set. The constructor's invalidateAll leaves 0x1L, and executeBindings
     * sets it back to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

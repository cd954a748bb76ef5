/*
 * Binds the view_front_page layout. mapBindings maps the inflated tree into thirteen slots, and
 * the typed views from those slots go to the parent constructor. The included skeleton layout's
 * binding is kept as the contained binding progress. The layout has no variables and no observed
 * fields, so a rebind only clears the dirty flag and then runs progress's pending work.
 * Invalidation, pending checks and lifecycle owner changes are each forwarded to progress so the
 * two bindings stay in step.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;
import com.pelbemex.android.customviews.ViewInteractions;

/** Concrete binding for view_front_page. */
public class ViewFrontPageBindingImpl extends ViewFrontPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen matches the slot count passed to mapBindings. The include is declared on slot
        // 0, the root, and its binding fills slot 3, which is why slot 3 has no entry in
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[] {"view_front_page_collection_skeleton"}, new int[] {3}, new int[] {R.layout.view_front_page_collection_skeleton});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the bindings array. For example, R.id.main_image goes
        // to slot 4, which the constructor casts to ImageView. A slot whose view does not match
        // its cast would throw ClassCastException during construction.
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.main_image, 4);
        sViewsWithIds.put(R.id.main_title, 5);
        sViewsWithIds.put(R.id.main_item_ago, 6);
        sViewsWithIds.put(R.id.interactions_view, 7);
        sViewsWithIds.put(R.id.list, 8);
        sViewsWithIds.put(R.id.ad_host, 9);
        sViewsWithIds.put(R.id.grid, 10);
        sViewsWithIds.put(R.id.more_layout, 11);
        sViewsWithIds.put(R.id.more_source, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the single bit 0x1,
     * and any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewFrontPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * bindings comes from mapBindings. Index 0 is the root LinearLayout, and the other indexes
     * follow sIncludes and sViewsWithIds.
     */
    private ViewFrontPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so ad_host at slot 9 is
        // passed first and logo at slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (RecyclerView) bindings[10]
            , (ViewInteractions) bindings[7]
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (RelativeTimeTextView) bindings[6]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (ViewFrontPageCollectionSkeletonBinding) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings read off the root; setRootTag then stores this
        // binding under its keyed tag so it can be looked up from the view.
        this.mboundView0.setTag(null);
        // Registers the included binding so that it is rebound together with this one.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Forwards invalidation so the included layout also rebinds; requestRebind then schedules
        // executeBindings.
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        progress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's own flags have been
        // cleared.
        executeBindingsOn(progress);
    }
}

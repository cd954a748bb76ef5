/*
 * Binds view_collection_view, which includes view_collection_skeleton. mapBindings fills a
 * seven-slot array where slot 3 holds the included layout's own binding and the other slots hold
 * views, and the constructor registers that child binding with setContainedBinding. Every
 * lifecycle step then cascades to the child: invalidateAll invalidates it, hasPendingBindings
 * consults it, setLifecycleOwner forwards the owner and executeBindings runs it through
 * executeBindingsOn. The layout has no variables of its own, so mDirtyFlags only marks whether a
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.pelbemex.android.R;

/** Concrete binding for view_collection_view. */
public class ViewCollectionViewBindingImpl extends ViewCollectionViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 0, the root LinearLayout. Its binding goes to slot 3 and is
        // built from R.layout.view_collection_skeleton, and the 7 given to IncludedLayouts matches
        // the array size passed to mapBindings.
        sIncludes.setIncludes(0, new String[] {"view_collection_skeleton"}, new int[] {3}, new int[] {R.layout.view_collection_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        // Slot 3 is absent from this map because the include, not an id lookup, fills it.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.more_layout, 5);
        sViewsWithIds.put(R.id.more_source, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCollectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewCollectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircularImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (ViewCollectionSkeletonBinding) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This registers progress as a child of this binding. It has to come after the super call,
        // because that call is what assigns progress.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child as well makes a full refresh reach the included skeleton layout,
        // not just this root.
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
        // This runs after the own-flag check, so a clean parent still reports pending work left in
        // the included binding.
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
        // Forwarding the owner keeps the included binding's lifecycle in step with this one.
        progress.setLifecycleOwner(lifecycleOwner);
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
        // This runs after the flags are cleared, and lets the child execute its pending bindings
        // as part of this pass.
        executeBindingsOn(progress);
    }
}

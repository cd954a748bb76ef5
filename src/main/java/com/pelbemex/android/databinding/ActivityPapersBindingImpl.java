/*
 * Binds the papers layout to its abstract binding by mapping its view tree once into ten slots:
 * the root RelativeLayout at 0 and nine views located through the id table at 1 to 9. The private
 * constructor casts each slot to the type the superclass expects and keeps the root privately. It
 * then tags the root with this binding and marks it dirty. There are no variables or observable
 * fields, so a rebind only clears the dirty flag.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelbemex.android.R;

public class ActivityPapersBindingImpl extends ActivityPapersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot the constructor reads; for example R.id.tabLayout maps to 4, so
        // bindings[4] becomes the TabLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
        sViewsWithIds.put(R.id.loader, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.add_layout, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPapersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 plus the nine id entries at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPapersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view of a different type at any of these ids makes its cast throw ClassCastException
        // while the binding is being built.
        super(bindingComponent, root, 0
            , (AdView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[6]
            , (ProgressBar) bindings[7]
            , (TabLayout) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (ViewPager) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id, so none of their tags
        // is cleared here.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards until
        // invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

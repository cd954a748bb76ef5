/*
 * Builds ActivityWebBinding from the inflated web screen. mapBindings places the root LinearLayout
 * and nine id-mapped views into a ten-slot array, and the private constructor casts each slot to
 * the type the superclass constructor expects, in that constructor's own argument order. The
 * layout binds no expressions, so the remaining methods only manage a single dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.pelbemex.android.R;
import com.pelbemex.android.web.CustomWebView;

/** Concrete binding for activity_web. */
public class ActivityWebBindingImpl extends ActivityWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
        sViewsWithIds.put(R.id.share, 4);
        sViewsWithIds.put(R.id.externally, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.web_view, 8);
        // The superclass takes views in a different order from these slots. For example,
        // bindings[9], before_you_go_list, is its second argument and bindings[7], content, is its
        // third, so a new id needs both a slot here and a cast at the right argument.
        sViewsWithIds.put(R.id.before_you_go_list, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, the root plus nine ids; it must exceed the largest slot number
        // used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[6]
            , (ImageView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            , (CustomWebView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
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
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

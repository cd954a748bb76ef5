/*
 * Binds view_weather_collection by finding seven views by id under a FrameLayout root; there are
 * no variables or expressions. mapBindings fills an eight-slot array from the id table. The
 * constructor casts the slots in the superclass's argument order, stores the root, tags it with
 * this binding and marks everything dirty. executeBindings then only clears the dirty flag.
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

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.pelbemex.android.R;

/** Concrete binding for view_weather_collection. */
public class ViewWeatherCollectionBindingImpl extends ViewWeatherCollectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the seven id'd views fill slots 1 to 7 in the order
        // listed.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(R.id.temp, 4);
        sViewsWithIds.put(R.id.location_icon, 5);
        sViewsWithIds.put(R.id.local_news_textview, 6);
        sViewsWithIds.put(R.id.skeleton, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewWeatherCollectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewWeatherCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is picked by its slot, not by position. For example, city is registered as
        // slot 3 and is the first superclass parameter, so bindings[3] comes first; titleLayout,
        // registered as slot 1, comes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (SkeletonLayout) bindings[7]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            );
        // Slot 0 holds the layout's top view, here cast to FrameLayout. Its tag is cleared once
        // mapping is done.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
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
            // Evaluating the bindings has nothing to set, so it only zeroes the dirty flag.
            mDirtyFlags = 0;
        }
    }
}

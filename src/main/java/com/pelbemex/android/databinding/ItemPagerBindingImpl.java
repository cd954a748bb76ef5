/*
 * Concrete binding for item_pager rooted at a RelativeLayout. The static table maps six view ids
 * to slots 1 to 6 of a seven-slot array, which mapBindings fills by walking the view tree; slot 0
 * holds the root. The private constructor casts each slot to the type its field needs and hands
 * the views to the base class. No data is bound, so the scheduled pass only clears the dirty
 * flags.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;
import com.pelbemex.android.customviews.ViewInteractions;

/** Concrete binding for item_pager. */
public class ItemPagerBindingImpl extends ItemPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the casts in the constructor and stay below the size 7 given to
        // mapBindings. For example, R.id.ago maps to slot 5, which is cast to RelativeTimeTextView
        // and passed as ago.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.source_image, 2);
        sViewsWithIds.put(R.id.source, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.ago, 5);
        sViewsWithIds.put(R.id.interactions_view, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits stay set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: ago, image,
        // interactionsView, source, sourceImage and title come from slots 5, 1, 6, 3, 2 and 4.
        super(bindingComponent, root, 0
            , (RelativeTimeTextView) bindings[5]
            , (ImageView) bindings[1]
            , (ViewInteractions) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag used to locate the root during mapBindings, before setRootTag stores the
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This object's lock guards the flags because hasPendingBindings and executeBindings read
        // and reset the same field.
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
        // Both arguments are ignored, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was told of zero observed fields, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, which makes hasPendingBindings return false once the scheduled
        // pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

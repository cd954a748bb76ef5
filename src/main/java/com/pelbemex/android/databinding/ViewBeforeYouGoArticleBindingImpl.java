/*
 * Concrete binding for view_before_you_go_article. A static table gives each of the five child ids
 * its own array slot, and mapBindings fills a 6-slot array from the inflated tree. The private
 * constructor casts those slots into the superclass's typed fields and keeps the LinearLayout root
 * from slot 0. It then registers the binding on the root and calls invalidateAll. The layout has
 * no variables or observed fields, so executeBindings only clears the dirty bit.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.R;

/** Concrete binding for view_before_you_go_article. */
public class ViewBeforeYouGoArticleBindingImpl extends ViewBeforeYouGoArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 follow the order in which the ids are put here. With slot 0 taken by the
        // root, the array passed to mapBindings needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.main_image, 3);
        sViewsWithIds.put(R.id.main_title, 4);
        sViewsWithIds.put(R.id.main_item_ago, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit starts set. The constructor's invalidateAll narrows it to 0x1, and executeBindings
     * resets it to 0, at which point hasPendingBindings becomes false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewBeforeYouGoArticleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewBeforeYouGoArticleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: logo is slot 1, mainImage slot 3,
        // mainItemAgo slot 5, mainTitle slot 4 and title slot 2.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeTimeTextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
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
            mDirtyFlags = 0;
        }
    }
}

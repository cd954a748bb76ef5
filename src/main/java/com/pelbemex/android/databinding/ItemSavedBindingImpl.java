/*
 * Concrete binding for item_saved that shows the bound Article's title. mapBindings gathers the
 * views into a six-slot array: slot 0 is the LinearLayout root, slot 1 the title, and slots 2 to 5
 * come from the id table. mDirtyFlags uses two bits, 0x1 for a new item and 0x2 for a full
 * invalidation. setItem and invalidateAll set these bits and call requestRebind, and
 * executeBindings takes and clears them, writing the title when either bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.curioustechizen.ago.RelativeTimeTextView;
import com.pelbemex.android.BR;
import com.pelbemex.android.R;
import com.pelbemex.android.model.article.Article;

/** Concrete binding for item_saved. */
public class ItemSavedBindingImpl extends ItemSavedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view is not listed here, so mapBindings fills its slot 1 from the view's
        // binding tag instead of its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.source, 3);
        sViewsWithIds.put(R.id.ago, 4);
        sViewsWithIds.put(R.id.more, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all ones; the constructor's invalidateAll then sets exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSavedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSavedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeTimeTextView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // title was found by its binding tag, which is cleared here as the root's was.
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit and 0x1 is left for item changes, so the 0x3 mask
            // in executeBindings catches both.
            mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. Any other id leaves the binding unchanged and returns false,
        // and a value that is not an Article makes the cast throw ClassCastException.
        if (BR.item == variableId) {
            setItem((Article) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable Article item) {
        this.mItem = item;
        // Only adds a bit under the lock, so a full invalidation still pending is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the item property changed, then schedules a pass
        // that runs executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a setItem that arrives
        // during the pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so the whole pass works with one article.
        Article item = mItem;
        String itemTitle = null;
        // For example, after construction the flags are 0x2, and setItem(a) makes them 0x3. Here
        // 0x3 & 0x3 is non-zero, so title gets a.getTitle(); with flags of 0, nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves itemTitle null, and that null is what the adapter receives for
            // the title.
            if (item != null) {
                itemTitle = item.getTitle();
            }
            TextViewBindingAdapter.setText(this.title, itemTitle);
        }
    }
}

/*
 * Concrete binding for activity_comment whose rebind does real work: when bit 0 is dirty,
 * executeBindings sets the action view's text from ConfigsManager under the key "PostLabel".
 * mapBindings fills 12 slots from the root, and the private constructor hands them to
 * ActivityCommentBinding in its parameter order. invalidateAll sets the flag and requests a
 * rebind, and hasPendingBindings stays true until executeBindings clears it.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

public class ActivityCommentBindingImpl extends ActivityCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The action view takes slot 1 without an entry in this map. It is the view the text
        // expression writes to, and the constructor clears its tag after capture. Every other
        // value here must match the index the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_icon, 2);
        sViewsWithIds.put(R.id.source, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.top_divider, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.emoji_list, 8);
        sViewsWithIds.put(R.id.bottom_divider, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.comment, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root at 0, action at 1 and the ten mapped views at 2 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.action.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 dirty, so the first executeBindings applies the label.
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

    /**
     * Accepts every variableId and returns true without keeping the value.
     */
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
        // The flags are copied and reset under the lock, then applied outside it. If invalidateAll
        // runs in between, it sets the flag again and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Looks up the text with the key "PostLabel" and the second argument "Post" each time
            // bit 0 is dirty. The label therefore changes only when a rebind runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, com.pelbemex.android.configs.ConfigsManager.string("PostLabel", "Post"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

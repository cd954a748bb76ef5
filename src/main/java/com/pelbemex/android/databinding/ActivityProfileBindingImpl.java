/*
 * Binds the profile screen's layout. It looks up the views once into an indexed array, hands them
 * to the base class, and fills the delete-account and log-out labels with strings read from
 * ConfigsManager. A single dirty bit, guarded by the instance lock, marks that those labels need
 * their text set. invalidateAll sets the bit and requests a rebind, and executeBindings clears it
 * and applies the text. No variables or observable fields feed the labels.
 */
package com.pelbemex.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slots 1 and 2 are
        // not listed because those two label views are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_icon, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.user_email, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 for the root, 1 and 2 for the tagged label views, and 3 to 5 for the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields. Arguments follow the base constructor's parameter order,
        // not slot order, so slot 2 comes first. A cast that doesn't match the view's type in the
        // layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.mikhaellopez.circularimageview.CircularImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        // The tags were only needed to find these views, so clearing them leaves the label views
        // and the root untagged.
        this.deleteAccount.setTag(null);
        this.logOut.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end up as exactly 0x1 and the first pass
        // sets both labels.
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
            // Any set bit counts as pending, including the all-ones starting value.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, then touches the views outside it. An
            // invalidate that lands after the clear sets the bit again and gets its own pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // Both labels are read on every pass that has bit 0x1 set, so each rebind shows
                // whatever ConfigsManager returns at that moment.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteAccount, com.pelbemex.android.configs.ConfigsManager.getInstance().getString("DeleteAccountLabel"));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logOut, com.pelbemex.android.configs.ConfigsManager.getInstance().getString("logout"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

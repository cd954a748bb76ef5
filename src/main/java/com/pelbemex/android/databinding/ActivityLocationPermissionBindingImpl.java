/*
 * Binds the location permission layout and fills its four text views with strings looked up by
 * fixed keys through ConfigsManager.string. The views are found through binding tags rather than
 * ids, and the private constructor clears those tags. invalidateAll sets bit 0x1 so that the next
 * executeBindings writes all four texts. Nothing is observed, so the texts are written again only
 * after another invalidateAll.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.android.configs.ConfigsManager;

/** Concrete binding for activity_location_permission. */
public class ActivityLocationPermissionBindingImpl extends ActivityLocationPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLocationPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityLocationPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared after mapping so the binding tags do not stay on the views.
        this.accept.setTag(null);
        this.message.setTag(null);
        this.skip.setTag(null);
        this.title.setTag(null);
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
        long dirtyFlags;
        synchronized(this) {
            // Copies and clears the flags under the lock, then sets the text outside it; an
            // invalidateAll arriving meanwhile sets the flag again and requests another rebind
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists, and invalidateAll sets it; with it clear, for example on a second
        // executeBindings with no invalidate in between, no text is touched.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.accept, ConfigsManager.string("Allow"));
            TextViewBindingAdapter.setText(this.message, ConfigsManager.string("LocationPermissionMessage"));
            TextViewBindingAdapter.setText(this.skip, ConfigsManager.string("Skip"));
            TextViewBindingAdapter.setText(this.title, ConfigsManager.string("LocationPermissionTitle"));
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

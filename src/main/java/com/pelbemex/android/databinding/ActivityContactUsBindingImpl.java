/*
 * Builds the activity_contact_us binding. mapBindings collects the root ScrollView and nine views
 * found by id into one array. The private constructor hands those slots to the superclass fields,
 * then clears the root's tag, stores this binding on the root and marks it dirty. No variables or
 * observed fields exist, so executeBindings only resets the flags.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.pelbemex.android.R;

/** Concrete binding for activity_contact_us. */
public class ActivityContactUsBindingImpl extends ActivityContactUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the numbers run 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alternative, 1);
        sViewsWithIds.put(R.id.layout_email, 2);
        sViewsWithIds.put(R.id.email, 3);
        sViewsWithIds.put(R.id.subject_layout, 4);
        sViewsWithIds.put(R.id.subject, 5);
        sViewsWithIds.put(R.id.message_layout, 6);
        sViewsWithIds.put(R.id.message, 7);
        sViewsWithIds.put(R.id.action, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ActivityContactUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, not field order. For example, action takes slot 8 because
        // R.id.action maps to 8, and layoutEmail takes slot 2.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (TextView) bindings[1]
            , (EditText) bindings[3]
            , (TextInputLayout) bindings[2]
            , (EditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (ProgressBar) bindings[9]
            , (EditText) bindings[5]
            , (TextInputLayout) bindings[4]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock makes the flag write visible to hasPendingBindings and executeBindings on
            // other threads before requestRebind schedules a pass.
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
        // Accepts any id and value without storing them, since nothing here reads a variable.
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

    /**
     * Every bit is set until the constructor's invalidateAll leaves 0x1L; any non-zero value makes
     * hasPendingBindings true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the notification permission layout and fills its four text views from configuration
 * strings. mapBindings fills six slots: the root FrameLayout at 0, the tagged text views at 1 to
 * 4, and the icon at 5, found by id. Each rebind takes the dirty flags and clears them under the
 * lock. While bit 0x1 is set, it reads four texts through ConfigsManager.string and sets them on
 * the title, message, accept and skip views.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelbemex.android.R;
import com.pelbemex.android.configs.ConfigsManager;

public class ActivityNotificationPernissionBindingImpl extends ActivityNotificationPernissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon needs an id entry; the four text views are not listed here, so mapBindings
        // reaches them through their tags.
        sViewsWithIds.put(R.id.icon, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityNotificationPernissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: root, four text views and the icon, so the highest index is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationPernissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.accept.setTag(null);
        // The root FrameLayout has no public field, so it is kept privately. Its tag and the text
        // views' tags are cleared after mapping; the icon's tag is not touched.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Copying and zeroing the flags in one locked step means an invalidateAll that runs after
        // this point sets 0x1 for a later pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String controllerAccept = null;
        String controllerMessage = null;
        String controllerSkip = null;
        String controllerTitle = null;

        // Only invalidateAll sets 0x1, so the four strings are read on every full rebind. These
        // views get new config text from this binding only after it is invalidated again.
        if ((dirtyFlags & 0x1L) != 0) {

                controllerAccept = ConfigsManager.string("Allow");
                controllerMessage = ConfigsManager.string("NotificationPermissionMessage");
                controllerSkip = ConfigsManager.string("Skip");
                controllerTitle = ConfigsManager.string("NotificationPermissionTitle");
        }
        // Texts are looked up first and applied in this second block on the same bit. When the bit
        // is clear, no setText runs and the views keep their current text.
        if ((dirtyFlags & 0x1L) != 0) {

            TextViewBindingAdapter.setText(this.accept, controllerAccept);
            TextViewBindingAdapter.setText(this.message, controllerMessage);
            TextViewBindingAdapter.setText(this.skip, controllerSkip);
            TextViewBindingAdapter.setText(this.title, controllerTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

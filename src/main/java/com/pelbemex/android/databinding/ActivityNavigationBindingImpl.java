/*
 * Binds the activity_navigation layout to the abstract navigation binding by walking the inflated
 * tree once and handing each found view to the superclass. The static sViewsWithIds table gives
 * each view id a slot in a bindings array. mapBindings fills 19 slots, with slot 0 holding the
 * root drawer, and the private constructor casts each slot to its field type. The layout declares
 * no variables, so the dirty flag only records whether a rebind is pending, and executeBindings
 * just clears it.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.pelbemex.android.R;
import com.pelbemex.android.ads.affiliate.AdWebView;

public class ActivityNavigationBindingImpl extends ActivityNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are keyed to slots 1 to 18, which are the indexes the constructor reads back; for
        // example R.id.navigation maps to 18 and becomes the NavigationView argument. Slot 0 is
        // taken by the root, which mapBindings finds through its binding tag rather than through
        // an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.main_items, 3);
        sViewsWithIds.put(R.id.left_icon, 4);
        sViewsWithIds.put(R.id.notifications_icon, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.edit, 7);
        sViewsWithIds.put(R.id.search_bar, 8);
        sViewsWithIds.put(R.id.edit_text, 9);
        sViewsWithIds.put(R.id.clear, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.loader, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.banner_bottom_add_layout, 14);
        sViewsWithIds.put(R.id.web_add_layout, 15);
        sViewsWithIds.put(R.id.ad_web_view, 16);
        sViewsWithIds.put(R.id.full_loader, 17);
        sViewsWithIds.put(R.id.navigation, 18);
    }

    public ActivityNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: one root slot plus the 18 id entries. It must cover the highest
        // index read below, which is 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. Each cast throws
        // ClassCastException if the view at that slot in the layout has a different type.
        super(bindingComponent, root, 0
            , (AdWebView) bindings[16]
            , (AppBarLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[11]
            , (DrawerLayout) bindings[0]
            , (TextView) bindings[7]
            , (AppCompatEditText) bindings[9]
            , (FrameLayout) bindings[17]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[12]
            , (RelativeLayout) bindings[3]
            , (NavigationView) bindings[18]
            , (ImageView) bindings[5]
            , (ProgressBar) bindings[13]
            , (RelativeLayout) bindings[8]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[15]
            );
        // Clears the layout's binding tag from the root after mapping. setRootTag then stores this
        // binding on the root view, so the binding can be looked up from that view.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the field's initial all-ones value. No other bits are
                // used, so nothing needs to be preserved by OR-ing.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use, so
            // this check sees their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, since this binding keeps no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so this callback has nothing to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No views take bound values, so the whole pass is clearing the flag; hasPendingBindings
        // stays false until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Holds the views of the interstitial affiliate layout for ActivityInterstitialAffiliateBinding.
 * The public constructor walks the inflated tree once through mapBindings, and the private one
 * casts the found views by index and hands them to the superclass. The layout binds no
 * expressions, so the dirty-flag methods only track whether a rebind is pending, and
 * executeBindings just clears that flag.
 */
package com.pelbemex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbemex.android.R;
import com.pelbemex.android.ads.affiliate.AdWebView;

/** Concrete binding for activity_interstitial_affiliate. */
public class ActivityInterstitialAffiliateBindingImpl extends ActivityInterstitialAffiliateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot mapBindings fills in the bindings array; slot 0 is kept for the
        // root FrameLayout, so the ad web view lands in bindings[1].
        sViewsWithIds.put(R.id.ad_web_view, 1);
        sViewsWithIds.put(R.id.loader_view, 2);
        sViewsWithIds.put(R.id.close, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityInterstitialAffiliateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityInterstitialAffiliateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AdWebView) bindings[1]
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag so the layout tag read during mapping is not left on the view.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Shows an affiliate ad row by moving the AdWebView that the adapter returns for the row's data
 * key into the holder's ad host container. The host is emptied again when the holder is recycled.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.ads.affiliate;

import android.view.ViewGroup;

import com.pelbemex.android.ads.affiliate.AdWebView;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ViewAffiliateHomeAdBinding;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;

public class AffiliateAdViewHolder extends BaseViewHolder {

    private ViewAffiliateHomeAdBinding binding;
    private CannonInterface cannonInterface;
    private AdapterInterface adapterInterface;

    public AffiliateAdViewHolder(ViewAffiliateHomeAdBinding viewAffiliateHomeAdBinding, CannonInterface cannonInterface, AdapterInterface adapterInterface) {
        super(viewAffiliateHomeAdBinding.getRoot());
        this.binding = viewAffiliateHomeAdBinding;
        this.cannonInterface = cannonInterface;
        this.adapterInterface = adapterInterface;
    }

    private void updateUI(AdWebView adWebView) {
        // Clears whatever ad this holder showed before, so only one web view ends up in the host.
        binding.adHost.removeAllViews();

        // An Android view can have only one parent, and addView throws if it already has one, so
        // the web view is first detached from any earlier host, such as another holder that showed
        // the same key.
        ViewGroup viewGroup = (ViewGroup) adWebView.getParent();
        if (viewGroup != null){
            viewGroup.removeView(adWebView);
        }

        binding.adHost.addView(adWebView);
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        // With no ad for the key the host is left unchanged, which after a reset means empty.
        if (adapterInterface.getAffiliateAd(model.data) != null) {
            if (adapterInterface.getAffiliateAd(model.data) instanceof AdWebView) {
                updateUI(adapterInterface.getAffiliateAd(model.data));
            }
        }
    }

    @Override
    public void detached() {
    }

    @Override
    public void reset() {
        binding.adHost.removeAllViews();
    }

}

/*
 * Fills a home-list slot with the inflated hidden layout and no data: binding, resetting and
 * detaching are all no-ops, so the row only shows what the layout itself draws.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.hidden;

import com.pelbemex.android.databinding.ViewHomeHiddenBinding;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;

public class HomeHiddenViewHolder extends BaseViewHolder {

    public HomeHiddenViewHolder(ViewHomeHiddenBinding binding) {
        super(binding.getRoot());
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        // do nothing here
    }

    @Override
    public void reset() {
        // do nothing here
    }

    @Override
    public void detached() {
        // do nothing here
    }

}

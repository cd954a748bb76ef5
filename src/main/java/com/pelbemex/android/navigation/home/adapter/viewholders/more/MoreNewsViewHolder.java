/*
 * Shows one button in the home list whose label comes from the config string "AddMoreNews". The
 * static handler fires a "GOTO_HOME_EDIT" action tagged "more" through the cannon interface it is
 * given.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.more;

import android.view.View;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.ClickRouter;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ItemMoreNewsBinding;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;

public class MoreNewsViewHolder extends BaseViewHolder {

    private ItemMoreNewsBinding binding;
    
    public MoreNewsViewHolder(ItemMoreNewsBinding binding, CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;
        // The click route is set once at construction with the cannon interface and code 8, so
        // each bind only refreshes the label text.
        binding.button.setOnClickListener(new ClickRouter(cannonInterface, 8));
    }

    public static void onMoreButtonClick(CannonInterface cannonInterface, View view) {
        cannonInterface.fire(ActivityCannon.buildFire("GOTO_HOME_EDIT", "more"));
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        binding.button.setText(ConfigsManager.string("AddMoreNews"));
    }

    @Override
    public void reset() {
        // do nothing here
    }

}

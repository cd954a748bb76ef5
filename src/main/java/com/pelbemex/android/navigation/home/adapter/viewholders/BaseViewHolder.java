/*
 * Common base for home row holders. The adapter calls bind when a row is shown, reset when it is
 * recycled and detached when it leaves the window; the loader hooks default to doing nothing.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.home.model.HomeViewModel;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public abstract void  bind(HomeViewModel model, int position);
    public abstract void reset();
    public void detached(){

    }

    protected void showLoadView(){}
    protected void removeLoader(){}
}

/*
 * Adapter that shows a list of Articles as grid cells, with one of two cell layouts chosen for the
 * whole list by the sourced flag. getItemViewType is not overridden, so every position reports the
 * default type 0. Both holder kinds fire the article's action through the shared cannonInterface.
 */
package com.pelbemex.android.base.grid;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ItemGridBinding;
import com.pelbemex.android.databinding.ItemGridSourcedBinding;
import com.pelbemex.android.model.article.Article;

import java.util.List;

public class GridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The caller's list is kept by reference, so later changes to it only show after the caller
     * notifies the adapter.
     */
    private List<Article> items;
    private CannonInterface cannonInterface;
    private boolean sourced;

    public GridAdapter(final List<Article> items, final CannonInterface cannonInterface, final boolean sourced) {
        this.items = items;
        this.cannonInterface = cannonInterface;
        this.sourced = sourced;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cells are created.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int index) {
        // Holders are bound according to their class; any other holder type is left unbound.
        if (viewHolder instanceof GridSourcedViewHolder) {
            ((GridSourcedViewHolder) viewHolder).bind(items.get(index));
        } else if (viewHolder instanceof GridViewHolder) {
            ((GridViewHolder) viewHolder).bind(items.get(index));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup viewGroup, final int viewType) {
        // The flag is fixed at construction, so every cell uses the same layout.
        if (sourced) {
            return new GridSourcedViewHolder(ItemGridSourcedBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), cannonInterface);
        } else {
            return new GridViewHolder(ItemGridBinding
                    .inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false), cannonInterface);
        }
    }
}

/*
 * Shows a papers teaser card sized to the screen: the root fills the parent's width and is 1.3
 * times the screen width tall, with two cover images tilted in opposite directions. Each bind
 * requests the papers demo for the current edition. A reply body fills the title and both images,
 * and only then makes the card clickable and shows its more-layout. A null body or a failed
 * request removes this row from the home adapter. The static click handler opens papers and logs a
 * "Papers" source event.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.papers;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.ClickRouter;
import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.databinding.ItemCollectionviewPapersBinding;
import com.pelbemex.android.edition.EditionManager;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.navigation.home.adapter.viewholders.papers.model.Papers;
import com.pelbemex.android.network.RestClient;
import com.pelbemex.android.tracking.FBClient;
import com.squareup.picasso.Picasso;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PapersViewHolder extends BaseViewHolder {

    private ItemCollectionviewPapersBinding binding;
    private AdapterInterface adapterInterface;
    private CannonInterface cannonInterface;

    public PapersViewHolder(ItemCollectionviewPapersBinding binding, AdapterInterface adapterInterface, CannonInterface cannonInterface) {
        super(binding.getRoot());
        this.binding = binding;
        this.cannonInterface = cannonInterface;
        this.adapterInterface = adapterInterface;
        // For example, a 1080-pixel-wide screen gives 1404 pixels of height; the int cast drops
        // any fraction.
        int height = (int) (this.itemView.getContext().getResources().getDisplayMetrics().widthPixels * 1.3);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT, height);
        this.binding.getRoot().setLayoutParams(params);
        // Rotation is in degrees, so the two covers lean 5 degrees each way.
        binding.firstImage.setRotation(-5);
        binding.secondImage.setRotation(5);
    }

    /**
     * Fires GOTO_PAPERS through the holder's cannon interface, then records the "Papers" source
     * event.
     */
    public static void onPapersClick(PapersViewHolder holder, View view) {
        holder.cannonInterface.fire(ActivityCannon.buildFire("GOTO_PAPERS"));
        FBClient.getInstance().trackSourceEvent("Papers");
    }

    private void load() {
        RestClient.getInstance().getService().papersDemo(EditionManager.getEdition()).enqueue(new Callback<Papers>() {
            @Override
            public void onResponse(@NonNull Call<Papers> call, @NonNull Response<Papers> response) {
                // With no body there is nothing to draw, so the row is dropped instead of leaving
                // an empty card.
                if(response.body() == null) {
                    adapterInterface.removeItem(getAdapterPosition());
                    return;
                }
                updateUI(response.body());
            }

            @Override
            public void onFailure(@NonNull Call<Papers> call, @NonNull Throwable t) {
                adapterInterface.removeItem(getAdapterPosition());
            }
        });
    }

    private void updateUI(Papers papers) {
        binding.moreSource.setText(papers.getTitle());

        // Each image is loaded only when its URL is non-empty; otherwise that view keeps what it
        // already showed.
        if(!TextUtils.isEmpty(papers.getLeftImageUrl())) {
            Picasso.get().load(papers.getLeftImageUrl()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.firstImage);
        }

        if(!TextUtils.isEmpty(papers.getRightImageUrl())) {
            Picasso.get().load(papers.getRightImageUrl()).placeholder(R.drawable.placeholder).fit().centerCrop().into(binding.secondImage);
        }

        // The click route with this holder and code 10 is set only after data arrives, not in the
        // constructor.
        binding.getRoot().setOnClickListener(new ClickRouter(this, 10));

        binding.moreLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void bind(HomeViewModel model, int position) {
        // Model and position are not used; every bind sends a fresh request.
        load();
    }

    @Override
    public void reset() {
        // do nothing here
    }

}

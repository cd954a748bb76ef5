/*
 * Shows a selectable list of editions parsed from a bundled JSON asset and, when the toolbar's
 * right-hand text is tapped, switches the app to the chosen edition. The adapter preselects the
 * row whose id matches the stored edition and writes every tap into the activity's selectedItem,
 * which the click handler then reads. Applying a choice moves the push subscription from every
 * listed edition's topic to the selected one, then stores edition, language and country code
 * through EditionManager. It then resets the config and home singletons, fires a restart and
 * closes this screen.
 */
package com.pelbemex.android.edition;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.Constants;
import com.pelbemex.android.base.BaseActivity;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ActivityEditionsBinding;
import com.pelbemex.android.databinding.ItemEditionBinding;
import com.pelbemex.android.fcm.FcmManager;
import com.pelbemex.android.firebasedatabase.FDBManager;
import com.pelbemex.android.model.edition.EditionItem;
import com.pelbemex.android.model.edition.Editions;
import com.pelbemex.android.navigation.home.HomeManager;
import com.pelbemex.android.tracking.FBClient;
import com.pelbemex.android.utils.DividerItemDecoration;
import com.pelbemex.android.utils.Utils;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class EditionsActivity extends BaseActivity {

    private ActivityEditionsBinding binding;
    private Editions editions;

    /**
     * Stays null until the adapter matches the stored edition or the user taps a row; while it is
     * null, tapping the select text does nothing.
     */
    private EditionItem selectedItem = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setView();
    }

    private void setView(){

        setLabels();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        baseBinding.rightText.setVisibility(View.VISIBLE);
        baseBinding.rightText.setOnClickListener(v -> {
            // The three checks guard the loop and getters below; editions is null until init has
            // parsed the asset.
            if(selectedItem != null && editions != null && editions.getEditions() != null){

                // Unsubscribe to editions.
                for(EditionItem item : editions.getEditions()){
                    FcmManager.INSTANCE.unSubscribeToTopic("MostPopularTopic_" +
                            item.getId().toUpperCase());
                }

                final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                // The flag defaults to true when the key was never written, so users who never
                // changed it get subscribed.
                if(sharedPreferences.getBoolean("MostPopularTopic_", true))
                    // Subscribe to selected edition for most popular.
                    FcmManager.INSTANCE.subscribeToTopic("MostPopularTopic_" +
                            selectedItem.getId().toUpperCase());

                // The id is stored as given; the EditionManager getters lowercase it on read.
                EditionManager.setEdition(selectedItem.getId());
                EditionManager.setLanguage(selectedItem.getLanguage());
                EditionManager.setCoutryCode(selectedItem.getCountryCode());

                FBClient.getInstance().trackEvent("Edition selected".concat(selectedItem.getId()));

                ConfigsManager.getInstance().resetInstance();
                HomeManager.getInstance().resetInstance();

                ActivityCannon.INSTANCE.fire(ActivityCannon.buildFire("restart"), EditionsActivity.this);
                // apply updates the in-memory preferences at once, so getEdition already returns
                // the new id here; for example, "gr" gives "edition_selected_GR".
                FBClient.getInstance().trackAction("edition_selected_" + EditionManager.getEdition().toUpperCase());

                FDBManager.getInstance().restoreHomeScreen(EditionsActivity::onHomeRestored);

                finish();
            }
        });

        disableToolBarScroll();
        addBackArrow();
        init();
    }

    private static void onHomeRestored(boolean success){

    }

    private void setLabels(){
        baseBinding.rightText.setText(ConfigsManager.string("LabelSelect"));
    }

    private void init(){
        final String json = Utils.loadJSONFromAsset(Constants.EDITIONS_PATH);
        // Gson maps the asset's JSON onto Editions; the adapter copes with a null list by
        // reporting zero items.
        editions = new Gson().fromJson(json, Editions.class);
        binding.recyclerView.setAdapter(new EditionAdapter(editions.getEditions()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
    }

    public class EditionAdapter extends RecyclerView.Adapter<EditionAdapter.EditionViewHolder>{

        private final ArrayList<EditionItem> items;
        /**
         * -1 means no row is checked; it stays -1 when no item id matches the stored edition.
         */
        private int selectedPosition = -1;

        EditionAdapter(ArrayList<EditionItem> items){

            this.items = items;

            if(items != null){
                for (int i=0; i<items.size(); i++){
                    // The match ignores case, as getEdition returns lowercase while ids need not
                    // be; if several ids match, the last one wins.
                    if(EditionManager.getEdition().equalsIgnoreCase(items.get(i).getId())){
                        selectedPosition = i;
                        EditionsActivity.this.selectedItem = items.get(i);
                    }
                }
            }
        }

        @NonNull
        @Override
        public EditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new EditionViewHolder(ItemEditionBinding
                    .inflate(LayoutInflater
                            .from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull EditionViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        class EditionViewHolder extends RecyclerView.ViewHolder{

            private final ItemEditionBinding binding;

            EditionViewHolder(ItemEditionBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public void bind(EditionItem item){
                binding.edition.setText(item.getName());

                if(!TextUtils.isEmpty(item.getFlag()))
                    Picasso.get().load(item.getFlag()).fit().into(binding.imageFlag);

                // INVISIBLE rather than GONE keeps the check mark's space, so rows keep the same
                // layout whether checked or not.
                binding.done.setVisibility(getAdapterPosition() == selectedPosition ? View.VISIBLE : View.INVISIBLE);

                // The position is read at click time via getAdapterPosition rather than captured
                // at bind, so a recycled holder reports its current row.
                binding.getRoot().setOnClickListener(v -> {
                    selectedPosition = getAdapterPosition();
                    selectedItem = item;
                    // A full refresh rebinds every row so that the previously checked row hides
                    // its check mark.
                    EditionAdapter.this.notifyDataSetChanged();
                });
            }
        }
    }
}

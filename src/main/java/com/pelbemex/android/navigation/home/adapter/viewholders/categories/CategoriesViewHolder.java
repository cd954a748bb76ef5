/*
 * Shows a horizontal row of category chips taken from the global configuration rather than from
 * the bound model. When that list is null or empty, the holder registers itself on the default
 * EventBus and waits. An UpdateCategories event then reruns updateUI. Once categories are present,
 * the chips are built and the holder unregisters. reset also unregisters and clears the chips.
 * Tapping a chip fires a GOTO_SOURCE request through the CannonInterface given to the constructor.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.categories;

import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbemex.android.ActivityCannon;
import com.pelbemex.android.R;
import com.pelbemex.android.base.CannonInterface;
import com.pelbemex.android.configs.ConfigsManager;
import com.pelbemex.android.databinding.ItemCategoryBinding;
import com.pelbemex.android.databinding.ViewCategoriesBinding;
import com.pelbemex.android.home.model.HomeViewModel;
import com.pelbemex.android.navigation.home.adapter.AdapterInterface;
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder;
import com.pelbemex.android.utils.KoritaEvents;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoriesViewHolder extends BaseViewHolder {

	private ViewCategoriesBinding binding;
	private CannonInterface cannonInterface;

	public CategoriesViewHolder(ViewCategoriesBinding binding, AdapterInterface adapterInterface,
								CannonInterface cannonInterface) {
		super(binding.getRoot());
		this.binding = binding;
		// The horizontal, non-reversed layout is set once per holder, so rebinding never needs to
		// touch it.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
		this.cannonInterface = cannonInterface;
	}

	@Override
	public void bind(HomeViewModel model, int position) {

		// The model and position are ignored; every category row shows the same global list.
		updateUI();
	}

	@Override
	protected void removeLoader() {
		binding.skeleton.showOriginal();
		binding.skeleton.setVisibility(View.GONE);
	}

	@Override
	public void reset() {
		// Unregistering first keeps a recycled holder from rebuilding chips when a later update
		// event arrives.
		if (EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().unregister(this);
		}
		binding.recyclerView.setAdapter(null);
		binding.recyclerView.invalidate();
		removeLoader();
	}

	void setAdapter(List<String> categories) {

		// A null list leaves whatever adapter is already attached in place.
		if (categories != null) {
			binding.recyclerView.setAdapter(new CategoriesAdapter(categories));
		}
	}

	/**
	 * With EventBus's default thread mode, this runs on whichever thread posted the event.
	 */
	@Subscribe
	public void updateCategories(KoritaEvents.UpdateCategories event) {
		Log.v("Event received", event.getClass().getSimpleName());
		updateUI();
	}

	void updateUI() {

		List<String> categories = ConfigsManager.getInstance().getCategories();

		// The isRegistered checks matter because EventBus throws when an already registered
		// subscriber registers again.
		if (categories == null || categories.isEmpty()) {

			if (!EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().register(this);
			}
		} else {
			setAdapter(categories);

			// After the chips are shown, further update events no longer rebuild them.
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
		}
	}

	public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.ViewHolder> {
		private final List<String> items;

		public CategoriesAdapter(List<String> items) {
			this.items = items;
		}

		@NonNull
		@Override
		public CategoriesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new CategoriesAdapter.ViewHolder(ItemCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
		}

		@Override
		public void onBindViewHolder(@NonNull CategoriesAdapter.ViewHolder holder, int position) {
			holder.bind(items.get(position));
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		class ViewHolder extends RecyclerView.ViewHolder {
			private ItemCategoryBinding binding;

			public ViewHolder(ItemCategoryBinding itemBinding) {
				super(itemBinding.getRoot());
				this.binding = itemBinding;
				// The font and text size are applied once when the cell is created, not on every
				// bind.
				binding.chip.setTypeface(Typeface.create(ResourcesCompat.getFont(binding.getRoot().getContext(), R.font.source_sans_pro_semi_bold), Typeface.NORMAL));
				binding.chip.setTextSize(16f);

			}

			void bind(String category){
				binding.chip.setText(ConfigsManager.string(category, category));
				// The category string is passed as both arguments of the GOTO_SOURCE fire.
				binding.chip.setOnClickListener(view -> cannonInterface.fire(ActivityCannon.buildFire("GOTO_SOURCE", category, category)));
			}
		}
	}
}

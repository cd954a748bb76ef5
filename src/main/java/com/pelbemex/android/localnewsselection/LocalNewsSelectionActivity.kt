/*
 * Lets the user pick local news sites, grouped under region headers, and apply the choice to the
 * home screen. onCreate flattens the ordered region-to-sites map into one mixed list, where each
 * region String is followed by its HomeViewModel sites, and a 3-column grid gives headers a full
 * row and sites one cell each. The inner Adapter starts from the local news items already on the
 * home screen and keeps a mutable selection that tapping a cell toggles by secondaryId. save()
 * hands the result to HomeManager and opens home only when hasChanges() finds a difference. Back
 * and the toolbar up arrow both go through onBackPressed, which asks before leaving with unsaved
 * changes.
 */
package com.pelbemex.android.localnewsselection

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.android.ActivityCannon
import com.pelbemex.android.R
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ActivityLocalNewsSelectionBinding
import com.pelbemex.android.databinding.ItemNewsListSelectionBinding
import com.pelbemex.android.databinding.ItemRegionHeaderBinding
import com.pelbemex.android.home.model.HomeViewModel
import com.pelbemex.android.navigation.home.HomeManager
import com.pelbemex.android.tracking.FBClient
import com.squareup.picasso.Picasso

class LocalNewsSelectionActivity : AppCompatActivity() {

    /**
     * Null until onCreate inflates it; onBackPressed dereferences it with !!, so it relies on
     * onCreate having run.
     */
    private var binding: ActivityLocalNewsSelectionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLocalNewsSelectionBinding.inflate(layoutInflater)

        // Element type alone marks headers versus sites. For example, region "A" with sites s1, s2
        // and region "B" with s3 gives ["A", s1, s2, "B", s3], keeping the order of
        // localNewsOrdered.
        val localsResponse: MutableList<Any> = mutableListOf()
        for ((region, regionalNews) in ConfigsManager.getInstance().localNewsOrdered()) {
            localsResponse.add(region)
            localsResponse.addAll(regionalNews)
        }
        binding?.let {
            setContentView(it.root)
            setSupportActionBar(it.toolbar)
            it.toolbarTitle.text = ConfigsManager.string("select_locale_news")
            it.save.text = ConfigsManager.string("SaveLabel")
            val layoutManager = GridLayoutManager(this, 3)

            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Reads the same list the adapter gets, so the two must stay in step. In the
                    // example, positions 0 and 3 fill a whole row, and s1 and s2 share the next
                    // one.
                    return if (localsResponse[position] is String) 3 else 1
                }
            }
            it.recyclerView.layoutManager = layoutManager
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.icn_back_toolbar)
        }

        // News already selected
        val homeItems = HomeManager.getInstance().remoteOrLocalItems
        // distinctBy keeps the first item per secondaryId, so a site that appears in several home
        // items starts selected only once.
        val selectedNewsSites = homeItems
            .filter { it.category == "category_local_news" }
            .distinctBy { it.secondaryId }
        setAdapter(localsResponse, selectedNewsSites)
    }

    private fun setAdapter(items: List<Any>, initialSelectedItems: List<HomeViewModel>) {
        val adapter = Adapter(items, initialSelectedItems)
        binding?.let {
            it.recyclerView.adapter = adapter
            // Replaces the label set in onCreate with the text for the key the exit dialog's save
            // button also uses.
            it.save.text = ConfigsManager.string("LabelSave")
            it.save.visibility = View.VISIBLE
            it.save.setOnClickListener { button ->
                FBClient.getInstance().trackEvent("homescreen", "local_news_selected")
                // save() finishes the activity itself, whether or not anything changed.
                adapter.save()
            }
        }
    }

    fun confirmExit() {
        AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
            setTitle(ConfigsManager.string("SaveChangesTitle"))
            setMessage(ConfigsManager.string("SaveChangesMessage"))
            // Not cancelable, so the user must pick Save or Cancel; Cancel leaves without applying
            // the selection.
            setCancelable(false)
            setPositiveButton(ConfigsManager.string("LabelSave")) { _, _ ->
                val adapter = binding?.recyclerView?.adapter as? Adapter
                adapter?.save()
                finish()
            }
            setNegativeButton(ConfigsManager.string("Cancel")) { _, _ ->
                finish()
            }
        }
        .show()
    }

    override fun onBackPressed() {
        // A missing or foreign adapter counts as no changes and falls through to the default back
        // behaviour.
        val adapter = binding!!.recyclerView.adapter as? Adapter
        if (adapter?.hasChanges() == true) {
            confirmExit()
        } else {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow is treated as back so it also triggers the unsaved-changes prompt.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    inner class Adapter(
        private val items: List<Any>,
        selectedItems: List<HomeViewModel>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A separate mutable copy, so toggles never touch the list passed in.
         */
        val selectedItems = selectedItems.toMutableList()
        private val initialLocalSites: MutableList<String>

        init {
            // The snapshot is keyed by data, while toggling and checkbox state use secondaryId.
            initialLocalSites = selectedItems
                .map { it.data }
                .toMutableList()
        }

        fun hasChanges(): Boolean {
            // Compares the selection as sets of data values, ignoring order and duplicates.
            // Initial [a, b] with selection [b, a] gives false; selection [a] gives true because b
            // is missing.
            val changesDetector = {
                val selectedLocalSitesThatAreNewlyAdded = selectedItems.map { it.data }.any {
                    !initialLocalSites.contains(it)
                }
                if (selectedLocalSitesThatAreNewlyAdded) {
                    true
                } else {
                    initialLocalSites.any {
                        !selectedItems.map { item -> item.data }.contains(it)
                    }
                }
            }

            return changesDetector()
        }

        override fun getItemViewType(position: Int): Int {
            // 0 means region header and 1 means site; onCreateViewHolder relies on the same
            // numbering.
            return if (items[position] is String) 0 else 1
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val headerBinding = ItemRegionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                return RegionViewHolder(headerBinding)
            }

            val itemBinding = ItemNewsListSelectionBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Items that are neither String nor HomeViewModel are left unbound.
            when(val item = items[position]) {
                is String -> (holder as RegionViewHolder).bind(item)
                is HomeViewModel -> (holder as ItemViewHolder).bind(item)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        fun save() {
            // Sites that were selected at start but are no longer selected
            val deselectedLocalSites = initialLocalSites.filter {
                selectedItems.none { item -> item.data == it }
            }
            if (hasChanges()) {
                // Each deselected data value must match a site in items, because first throws
                // NoSuchElementException otherwise.
                HomeManager.getInstance().localNewsSelection(
                    selectedItems.reversed(),
                    2,
                    deselectedLocalSites.map { dataSite ->
                        items.filterIsInstance<HomeViewModel>().first { item -> item.data == dataSite }
                    }
                )
                // Navigation to home happens only when something changed, but finish below runs in
                // every case.
                val fireCommand = ActivityCannon.buildFire("GOTO_HOME")
                ActivityCannon.INSTANCE.fire(fireCommand, this@LocalNewsSelectionActivity)
            }

            this@LocalNewsSelectionActivity.finish()
        }

        inner class RegionViewHolder(
            val binding: ItemRegionHeaderBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(item: String) {
                // The header String is a config key resolved to display text.
                binding.title.text = ConfigsManager.string(item)
            }
        }

        inner class ItemViewHolder(
            val binding: ItemNewsListSelectionBinding
        ): RecyclerView.ViewHolder(binding.root) {

            init {
                // Set once per holder because bind only changes the category text.
                binding.category.visibility = View.VISIBLE
            }

            fun bind(item: HomeViewModel) {
                // logo
                val imageUrl = ConfigsManager.image(item.data)
                // The logo is looked up by data; a null or empty URL switches to the text tile
                // showing prettyName.
                if (!TextUtils.isEmpty(imageUrl)) {
                    val placeholder = R.drawable.placeholder
                    Picasso.get()
                        .load(imageUrl)
                        .placeholder(placeholder)
                        .resize(200, 200)
                        .into(binding.logo)
                    binding.logoLayout.visibility = View.VISIBLE
                    binding.noLogo.visibility = View.GONE
                } else {
                    binding.logoLayout.visibility = View.INVISIBLE
                    binding.noLogo.visibility = View.VISIBLE
                    binding.noLogoCategory.text = item.prettyName()
                }

                binding.title.text = item.prettyName()
                // Derived from the selection on every bind, so recycled holders never keep a stale
                // checked state.
                binding.checkbox.isChecked = selectedItems.any { it.secondaryId == item.secondaryId }

                // The category label is blanked when a site's data equals its category.
                if (item.data == item.category) {
                    binding.category.text = null
                } else {
                    binding.category.text = ConfigsManager.string(item.category)
                }

                binding.root.setOnClickListener { v ->
                    onItemClicked(this@Adapter, item, this, v)
                }

                // Unselected cells get a 55%-alpha overlay, and selected ones show none;
                // noLogoOverlay uses the same rule written with the condition inverted.
                binding.overlay.visibility = if (binding.checkbox.isChecked) View.INVISIBLE else View.VISIBLE
                binding.logoOverlay.visibility = if (binding.checkbox.isChecked) View.INVISIBLE else View.VISIBLE
                binding.noLogoOverlay.visibility = if (!binding.checkbox.isChecked) View.VISIBLE else View.INVISIBLE

                binding.overlay.alpha = 0.55f
                binding.logoOverlay.alpha = 0.55f
                binding.noLogoOverlay.alpha = 0.55f

                // This listener only mirrors the overlays. Selection changes go through the root
                // click, which rebinds the cell.
                binding.checkbox.setOnCheckedChangeListener(
                    { button, isChecked -> onItemCheckChanged(button, isChecked) }
                )
            }

            private fun onItemClicked(adapter: Adapter, item: HomeViewModel, holder: ItemViewHolder, v: View) {
                // Removes every entry sharing the secondaryId, so duplicates cannot leave a site
                // still selected.
                if (adapter.selectedItems.any { it.secondaryId == item.secondaryId }) {
                    adapter.selectedItems.removeAll { it.secondaryId == item.secondaryId }
                } else {
                    adapter.selectedItems.add(item)
                }
                // Rebinding the cell refreshes the checkbox and overlays from the updated
                // selection.
                adapter.notifyItemChanged(holder.bindingAdapterPosition)
            }

            private fun onItemCheckChanged(button: CompoundButton, isChecked: Boolean) {
                binding.overlay.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
                binding.logoOverlay.visibility = if (isChecked) View.INVISIBLE else View.VISIBLE
                binding.noLogoOverlay.visibility = if (!isChecked) View.VISIBLE else View.INVISIBLE
            }
        }


    }


}

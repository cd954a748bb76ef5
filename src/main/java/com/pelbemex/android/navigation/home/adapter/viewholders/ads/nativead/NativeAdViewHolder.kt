/*
 * View holder for a home-feed native ad cell. bind asks AdapterInterface for the ad view at this
 * position and for the shared article list, and updateUI moves that ad view into adHost and fills
 * the inner list with a FrontPageNativeAdItems adapter. reset empties adHost when the cell is
 * recycled.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.ads.nativead

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAdView
import com.pelbemex.android.base.CannonInterface
import com.pelbemex.android.databinding.ViewHomeNativeBinding
import com.pelbemex.android.home.model.HomeViewModel
import com.pelbemex.android.model.article.Article
import com.pelbemex.android.navigation.home.adapter.AdapterInterface
import com.pelbemex.android.navigation.home.adapter.viewholders.BaseViewHolder

class NativeAdViewHolder(

    private val binding: ViewHomeNativeBinding,
    private val adapterInterface: AdapterInterface,
    private val cannonInterface: CannonInterface

) : BaseViewHolder(binding.root) {

    @SuppressLint("SetJavaScriptEnabled")
    private fun updateUI(view: NativeAdView?, articles: List<Article>) {
        if (view != null) {
            binding.adHost.removeAllViews()
            // Detach the ad view from any previous host before reusing it
            (view.parent as? ViewGroup)?.removeView(view)
            // addView throws if the view still has a parent, so the detach above must come first.
            binding.adHost.addView(view)
        }
        // With no articles, the list keeps whatever adapter and visibility it had before.
        if (articles.isNotEmpty()) {
            binding.list.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.list.adapter = FrontPageNativeAdItems(articles, cannonInterface)
            binding.list.requestLayout()
            binding.list.visibility = View.VISIBLE
        }
    }

    override fun bind(model: HomeViewModel, position: Int) {
        // The position, not the model, decides which ad is shown.
        updateUI(adapterInterface.getNativeAd(position), adapterInterface.nativeAdArticles)
    }

    override fun reset() {
        binding.adHost.removeAllViews()
    }
}

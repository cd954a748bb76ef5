/*
 * Adapter for the short article list beside a native ad: it shows the first min(3, size) articles
 * of a possibly null list as secondary front-page rows, each bound through ArticleViewHolder with
 * the shared CannonInterface.
 */
package com.pelbemex.android.navigation.home.adapter.viewholders.ads.nativead

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.android.base.CannonInterface
import com.pelbemex.android.base.article.ArticleViewHolder
import com.pelbemex.android.databinding.ItemFrontpageSecondaryBinding
import com.pelbemex.android.model.article.Article
import kotlin.math.min

class FrontPageNativeAdItems(

    private val items: List<Article>?,
    private val cannonInterface: CannonInterface

) : RecyclerView.Adapter<ArticleViewHolder>() {

    // Shows at most three articles next to the native ad
    private val count = min(3, items?.size ?: 0)

    override fun onBindViewHolder(holder: ArticleViewHolder, position: Int) {
        // The !! holds because a null list gives count 0, and RecyclerView binds only positions
        // below getItemCount; with 5 articles, only positions 0 to 2 are bound.
        holder.bind(items!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType:Int): ArticleViewHolder {
        return ArticleViewHolder(
            ItemFrontpageSecondaryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            cannonInterface
        )
    }


    override fun getItemCount(): Int {
        // count is fixed when the adapter is built, so a changed list needs a new adapter.
        return count
    }
}

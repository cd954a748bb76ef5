/*
 * Binds one Article into a row of a most-read list, with a source icon loaded through Picasso from
 * a URL looked up in ConfigsManager, plus title, relative time, source name and a caller-supplied
 * counter string. A tap fires the article's action through CannonInterface and logs read and
 * source events with FBClient. The binding and CannonInterface come only from the two-argument
 * constructor; a holder built from a bare View keeps them null, so bind then only sets the click
 * listener.
 */
package com.pelbemex.android.base.article

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.android.base.CannonInterface
import com.pelbemex.android.configs.ConfigsManager
import com.pelbemex.android.databinding.ItemMostPopularBinding
import com.pelbemex.android.model.article.Article
import com.pelbemex.android.tracking.FBClient
import com.pelbemex.android.utils.Utils
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit

class MostReadItemViewHolder : RecyclerView.ViewHolder {

    /**
     * Null when the single-View constructor is used, which is why every access is a safe call.
     */
    private var binding: ItemMostPopularBinding? = null
    private var cannonInterface: CannonInterface? = null

    constructor(itemView: View) : super(itemView)

    constructor(binding: ItemMostPopularBinding, cannonInterface: CannonInterface?):
            this(binding.root) {
        this.binding = binding
        this.cannonInterface = cannonInterface
    }

    fun bind(item: Article, number: String) {

        val image = ConfigsManager.image(item.source)

        if (!TextUtils.isEmpty(image)) {

            // A target height of 0 lets Picasso scale to 100 px wide while keeping the aspect
            // ratio; the icon is made visible only after a successful load.
            Picasso.get().load(image).resize(100, 0).into(binding?.sourceIcon, object : Callback {
                override fun onSuccess() {
                    binding?.sourceIcon?.visibility = View.VISIBLE
                }

                override fun onError(e: Exception) {

                }

            })
        } else {
            // Clearing the image and hiding the view stops a recycled row from showing the
            // previous article's icon.
            binding?.sourceIcon?.setImageResource(0)
            binding?.sourceIcon?.visibility = View.GONE

        }

        binding?.title?.text = Utils.getSafeText(item.title)
        // Replaced on every bind so the listener captures the item currently shown in this row.
        itemView.setOnClickListener {
            cannonInterface?.fire(item.articleAction)
            FBClient.getInstance().articleRead(item.articleId, item.title)
            FBClient.getInstance().trackSourceEvent(item.source)
        }

        binding?.interactionsView?.setItem(item)

        // The stamp is in seconds and is converted to milliseconds for the reference time.
        binding?.ago?.setReferenceTime(TimeUnit.SECONDS.toMillis(item.stamp))
        binding?.source?.text = item.source
        binding?.circularCounter?.text = number


    }
}

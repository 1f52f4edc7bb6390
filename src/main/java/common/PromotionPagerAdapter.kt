/*
 * One full-size ImageView page is built for each banner in the OfferVm's response, showing the
 * banner's first artwork. A click is sent back to the model's onBannerClick with the page
 * position. setOffers swaps the model, and because getItemPosition returns POSITION_NONE, every
 * page is rebuilt.
 */
package common

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.app.dream11.matchcentre.offer.OfferVm

/** MyPromotionView's pages: one banner each (its first artwork), a click handed to the banners' model. */
class PromotionPagerAdapter : PagerAdapter() {
    private var offers: OfferVm? = null

    fun setOffers(offers: OfferVm?) {
        this.offers = offers
        notifyDataSetChanged()
    }

    /**
     * With no model or no response the count is zero, so the pager never reaches the non-null
     * assertions in instantiateItem.
     */
    override fun getCount(): Int = offers?.response?.size ?: 0

    /**
     * instantiateItem returns the page view itself as its key, so an identity check is enough.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val banner = offers!!.response!![position]
        val page = ImageView(container.context)
        page.scaleType = ImageView.ScaleType.FIT_XY
        page.contentDescription = banner.title
        ImageLoader.load(banner.artwork.firstOrNull()?.src, page)
        // The listener reads offers when the click happens, so after setOffers(null) a click does
        // nothing.
        page.setOnClickListener { offers?.onBannerClick(banner, position) }
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    // the pages are made anew when the banners change
    override fun getItemPosition(item: Any): Int = POSITION_NONE
}

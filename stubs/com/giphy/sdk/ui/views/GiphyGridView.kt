// Stand-in for the GIPHY SDK's grid views (com.giphy.sdk.ui.views), which no registry serves: a grid of the
// content's media, each cell a GifView that picks it; it tells its callback how many results came and which was
// picked. Called members only.
package com.giphy.sdk.ui.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContent

interface GPHGridCallback {
    fun contentDidUpdate(resultCount: Int)
    fun didSelectMedia(media: Media)
}

interface GPHSearchGridCallback {
    fun didScroll(dx: Int, dy: Int)
    fun didLongPressCell(cell: GifView)
    fun didTapUsername(username: String)
}

/** What a cell shows while its media loads. */
interface LoadingProvider {
    fun getLoadingDrawable(styleRes: Int): Drawable
}

/** A cell of the grid: one media. */
class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    var media: Media? = null
}

class GiphyGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var callback: GPHGridCallback? = null
    private var searchCallback: GPHSearchGridCallback? = null
    private var loadingProvider: LoadingProvider? = null
    private var media: List<Media> = emptyList()
    private val layout = GridLayoutManager(context, 2)
    private val list = RecyclerView(context).also {
        it.layoutManager = layout
        it.adapter = Cells()
        it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                searchCallback?.didScroll(dx, dy)
            }
        })
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setGiphyLoadingProvider(provider: LoadingProvider) {
        loadingProvider = provider
    }

    fun setSearchCallback(callback: GPHSearchGridCallback) {
        searchCallback = callback
    }

    fun setSpanCount(count: Int) {
        layout.spanCount = count
    }

    /**
     * setContent reads the media at once from GPHContent.media() and calls contentDidUpdate before
     * it returns, unlike the SDK's grid, which fetches them from the GIPHY service.
     */
    fun setContent(content: GPHContent) {
        media = content.media()
        list.adapter?.notifyDataSetChanged()
        callback?.contentDidUpdate(media.size)
    }

    private inner class Cells : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = media.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(GifView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, 240)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val cell = holder.itemView as GifView
            cell.media = media[position]
            // Each cell shows only the loading provider's drawable, or nothing without a provider,
            // and never the media's image, unlike the SDK's grid, which draws the GIF.
            cell.setImageDrawable(loadingProvider?.getLoadingDrawable(0))
            cell.setOnClickListener { callback?.didSelectMedia(media[position]) }
            cell.setOnLongClickListener { searchCallback?.didLongPressCell(cell); true }
        }
    }
}

package o

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.contest.ui.CommentaryFragment
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.PaginationAdapter
import common.PaginationItem

/** The presenter of a page of the contest details' pager (the commentary), under the name the page uses. */
typealias PagePresenter<T> = common.BasePresenter<T>

/** A page of the contest details' pager: told when it is shown and hidden; its list is followed by the chat bar. */
interface PageView : common.PageSelectionListener, ScrollListenerHolder {
    override fun onPageUnselected()
}

/** The commentary page's model: the match it is of. */
class PageVM(val matchId: Int)

/** One commentary entry: its kind (a ball, an over's summary, the line-ups, a milestone), title and text. */
data class CommentaryItem(val id: String, val kind: String, val title: String?, val description: String?)

/** The commentary's list: an entry a row (its title and its text). */
class CommentaryAdapter : RecyclerView.Adapter<CommentaryAdapter.Row>() {
    private var items: List<CommentaryItem> = emptyList()

    fun setItems(items: List<CommentaryItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    class Row(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_commentary_title)
        val description: TextView = view.findViewById(R.id.tv_commentary_description)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.item_commentary, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.title.text = items[position].title
        holder.description.text = items[position].description
    }
}

/** The commentary list's footer settings (whether its loading row shows). */
class CommentaryConfig {
    var enabled = false
}

/** The commentary list's loading row, shown while more entries load (when its config enables it). */
class CommentaryItemAdapter(val config: CommentaryConfig) : PaginationItem(PaginationVM().apply { setLoading(config.enabled) })

/** The commentary's list followed by its loading row: the end of the list asks for more (setOnRefresh). */
class ConcatAdapterWrapper(adapter: CommentaryAdapter, footer: CommentaryItemAdapter) : PaginationAdapter(adapter, footer) {
    /** How near the end more are asked for. */
    fun setMode(threshold: Int) = setThreshold(threshold)

    fun setOnRefresh(listener: () -> Unit) = setOnLoadMore(listener)
}

/** Space between a list's rows. */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = spacing
    }
}

/** Fills a page's injected presenter when the page attaches (the commentary page's, from the presenter factory). */
object FragmentUtils {
    @JvmStatic
    fun init(fragment: CommentaryFragment) {
        fragment.commentaryPresenter = PresenterFactory.getInstance().commentaryPresenter()
    }
}

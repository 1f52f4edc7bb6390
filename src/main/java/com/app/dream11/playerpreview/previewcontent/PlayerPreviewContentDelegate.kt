/*
 * Connects the player preview content component to the shared preview presenter and supplies its
 * layout and binding variable id. The presenter is read from the PreviewComponents singleton on
 * each call, so both presenter getters return whatever that singleton currently holds. After each
 * page view model update, once the base handling has run, a divider decoration is attached to the
 * cached pointsRv list.
 */
package com.app.dream11.playerpreview.previewcontent

import android.content.Context
import androidx.core.content.ContextCompat
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import shared.DrawableItemDecoration as DrawableDividerDecoration
import o.PlayerPageVM
import o.PreviewComponentPresenter
import o.PreviewComponents
import o.PreviewPageDelegate
import common.BasePresenter as ScreenPresenter

class PlayerPreviewContentDelegate(private val component: PlayerPreviewContentComponent<*>, private val context: Context) :
    PreviewPageDelegate<PlayerPageVM>(component) {
    override fun getScreenPresenter(): ScreenPresenter<PlayerPageVM> {
        return getPreviewPresenter() as ScreenPresenter<PlayerPageVM>
    }

    override fun getLayout(): Int {
        return R.layout.layout_component_preview_content
    }

    override fun getBindingVariableId(): Int {
        return 317
    }

    /**
     * Holds the list that last received a divider; comparing by identity against it stops repeated
     * updates from stacking decorations on the same view.
     */
    private var decoratedPointsRv: DreamRecyclerView? = null

    fun getPreviewPresenter(): PreviewComponentPresenter {
        return PreviewComponents.getInstance().previewComponentPresenter
    }

    /**
     * Runs after the base update. The divider is added only when the drawable resolves, and only
     * once per pointsRv instance.
     */
    override fun onPageVMUpdate(o: PlayerPageVM?) {
        super.onPageVMUpdate(o)
        val pointsRv = component.getCachedView(R.id.pointsRv) as DreamRecyclerView
        if (pointsRv === decoratedPointsRv) return
        val drawable = ContextCompat.getDrawable(context, R.drawable.horizontal_list_divider)
        if(drawable != null) {
            pointsRv.addItemDecoration(DrawableDividerDecoration(drawable))
            // Recorded only after a divider is added, so a drawable that fails to resolve is tried
            // again on the next update.
            decoratedPointsRv = pointsRv
        }
    }
}

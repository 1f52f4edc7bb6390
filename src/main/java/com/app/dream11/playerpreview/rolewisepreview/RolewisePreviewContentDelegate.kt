/*
 * Connects the role-wise preview component to the RolewisePreviewComponentPresenter held by the
 * PreviewComponents singleton. It also supplies the layout and binding variable ids that the base
 * delegate works with. After each page view model update, following the base handling, the cached
 * pointsRv list receives a divider decoration.
 */
package com.app.dream11.playerpreview.rolewisepreview

import android.content.Context
import androidx.core.content.ContextCompat
import com.app.dream11.ui.DreamRecyclerView
import com.garmeza.fantasy.cricket.football.kabaddi.R
import shared.DrawableItemDecoration as DrawableDividerDecoration
import o.PreviewComponents
import o.PreviewPageDelegate
import o.RolewisePageVM
import o.RolewisePreviewComponentPresenter
import common.BasePresenter as ScreenPresenter

class RolewisePreviewContentDelegate(private val component: RolewisePreviewContentComponent<*>,
                                     private val context: Context) :
    PreviewPageDelegate<RolewisePageVM>(component) {
    override fun getScreenPresenter(): ScreenPresenter<RolewisePageVM> {
        return getRolewisePresenter() as ScreenPresenter<RolewisePageVM>
    }

    override fun getLayout(): Int {
        return 2131559404
    }

    override fun getBindingVariableId(): Int {
        return 317
    }

    fun getRolewisePresenter(): RolewisePreviewComponentPresenter {
        return PreviewComponents.getInstance().rolewisePreviewComponentPresenter
    }

    /**
     * Runs after the base update. The divider is added only if the drawable resolves, and only
     * when pointsRv does not already hold a divider decoration.
     */
    override fun onPageVMUpdate(o: RolewisePageVM?) {
        super.onPageVMUpdate(o)
        val drawable = ContextCompat.getDrawable(context, R.drawable.horizontal_list_divider)
        val pointsRv = component.getCachedView(R.id.pointsRv) as DreamRecyclerView
        // The check scans the list's current decorations instead of remembering a view reference,
        // so a list that already holds any DrawableDividerDecoration, even one added elsewhere, is
        // left alone; with two decorations present, indices 0 and 1 are checked.
        if(drawable != null && (0 until pointsRv.itemDecorationCount).none { pointsRv.getItemDecorationAt(it) is DrawableDividerDecoration })
            pointsRv.addItemDecoration(DrawableDividerDecoration(drawable))
    }
}

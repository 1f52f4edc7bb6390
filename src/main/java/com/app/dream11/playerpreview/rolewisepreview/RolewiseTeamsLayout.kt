/*
 * Rebuilds a LinearLayout's children from a list of role-wise team models through a data-binding
 * adapter. Each call clears the layout and inflates one bound team card per model. Between
 * neighbouring cards it places a vertical divider with small side margins. The three constructors
 * only forward to LinearLayout, so the view can be created from code or from XML.
 */
package com.app.dream11.playerpreview.rolewisepreview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.app.dream11.dream11.DreamApplication
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.RolewiseTeamModel

class RolewiseTeamsLayout: LinearLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    companion object {
        @JvmStatic
        @BindingAdapter("app:rolewiseTeams")
        fun setList(view: RolewiseTeamsLayout?, list: List<RolewiseTeamModel>?) {
            // A null view does nothing; a null or empty list leaves the layout empty, because the
            // old children are removed first.
            view?.let {
                view.removeAllViews()
                val inflater = LayoutInflater.from(view.context)
                // The margin is read once per call from the application's resources and reused as
                // both side margins of every divider.
                val margin: Int = DreamApplication.getInstance().resources.getDimensionPixelSize(
                    R.dimen.element_spacing_micro
                )
                list?.forEachIndexed { index, it ->
                    val teamBinding =
                        DataBindingUtil.inflate<ViewDataBinding>(
                            inflater,
                            R.layout.layout_rolewise_team_card,
                            view,
                            false
                        )
                    teamBinding.setVariable(531, it)
                    view.addView(teamBinding.root)
                    // Dividers go only between cards, judged by each item's own position.
                    if(index < list.size - 1) {
                        // With three teams, indices 0 and 1 pass the size check, so the children
                        // become card, divider, card, divider, card.
                        val divider = inflater.inflate(R.layout.divider_vertical_onesize, view, false)
                        (divider.layoutParams as LayoutParams).leftMargin = margin
                        (divider.layoutParams as LayoutParams).rightMargin = margin
                        view.addView(divider)
                    }
                }

            }
        }

    }
}

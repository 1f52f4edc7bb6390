package common

import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import com.app.dream11.contest.TeamCompareItemVM
import com.app.dream11.contest.ui.CompareSectionHeaderComponent
import com.app.dream11.core.service.graphql.api.TeamCompareQuery
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.TeamCompareRowListener

/**
 * The team compare page's model (TeamCompareFragment, TeamComparePresenter): the compared match's answer, the rows
 * (each section's title, then its players side by side, the first team's on the left) and the summary of the two
 * teams' points; a tapped player goes to the presenter.
 */
class TeamComparePageData(private val callback: TeamCompareRowListener) : BaseObservable() {
    private val items = ObservableArrayList<TeamCompareItemVM>()

    /** The last answer (null until one is loaded). */
    var response: TeamCompareQuery.Data? = null
        private set

    var summaryItem: TeamCompareItemVM? = null

    fun setMatchData(data: TeamCompareQuery.Data) {
        response = data
    }

    fun getItems(): ObservableArrayList<TeamCompareItemVM> = items

    fun setItems(rows: List<TeamCompareItemVM>) {
        items.clear()
        items.addAll(rows)
    }

    fun notifyDataChanged() = notifyChange()

    fun getItemBinder(): ItemBinder<TeamCompareItemVM> = object : ItemBinder<TeamCompareItemVM> {
        override fun layout(item: TeamCompareItemVM): Int =
            if (item.signupData == TeamCompareItemVM.Type.TITLE) R.layout.item_team_compare_title else R.layout.item_team_compare_player

        override fun bind(view: View, item: TeamCompareItemVM) {
            if (item.signupData == TeamCompareItemVM.Type.TITLE) {
                CompareSectionHeaderComponent.bindViewModel(view.findViewById(R.id.team_compare_section_header), item)
                return
            }
            view.findViewById<TextView>(R.id.team_compare_first_player).apply {
                text = item.firstPlayerTitle
                setOnClickListener { callback.onPlayerClicked(1, item.firstPlayerMeta.id) }
            }
            view.findViewById<TextView>(R.id.team_compare_second_player).apply {
                text = item.secondPlayerTitle
                setOnClickListener { callback.onPlayerClicked(2, item.secondPlayerMeta.id) }
            }
        }
    }
}

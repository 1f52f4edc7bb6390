/*
 * Holds the observable state the contest-invite sheet binds to: channel name, round and contest
 * counts, the MatchInviteData sections, pagination and visibility flags, and click lambdas that
 * forward to the optional handler. The subtitle is derived reactively: the two counts are
 * combined, buildSubTitle turns them into text, and subTitleVisibility follows whether that text
 * is blank. Both counts start at -1, so the subtitle stays blank until real counts arrive.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import androidx.databinding.BaseObservable
import com.app.dream11.R
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.social.model.EmptyStateVm
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.tatarka.bindingcollectionadapter2.ItemBinding
import com.app.dream11.chat.ui.PaginationVM
import common.ResourceProvider
import shared.formatCount

class ContestInviteBottomSheetVM(
    resourceProvider: ResourceProvider,
    val handler: IChatContestInviteHandler?,
    val paginationListener: PaginationRecyclerView.PaginationListener?,
    val scrollListener: DreamRecyclerView.UiScrollCallback?
) : BaseObservable() {

    val channelName = ObservableField("")

    val roundCount = RxObservableField(initialValue = -1)
    val overAllContestCount = RxObservableField(initialValue = -1)

    /**
     * combineLatest emits once both counts have a value and again on each change to either. For
     * example, 2 rounds and 5 invites give the counts text, while 0 and 5 give the none text.
     */
    val subTitle = RxObservableField(
        Observable.combineLatest(
            roundCount.asObservable(),
            overAllContestCount.asObservable(),
            BiFunction { t1: Int, t2: Int ->
                return@BiFunction buildSubTitle(resourceProvider, t1, t2)
            }
        )
    )

    val subTitleVisibility: RxObservableField<Boolean> =
        RxObservableField(subTitle.asObservable().map { isSubTitleVisible(it) }.startWith(false))

    val matchList: ObservableArrayList<MatchInviteData> = ObservableArrayList()

    val emptyStateVM = ObservableField<EmptyStateVm>()

    // Blank while a count is still negative (not loaded yet), empty-state text when either count is zero
    private fun buildSubTitle(resourceProvider: ResourceProvider, roundCount: Int, totalContestInviteCount: Int): String {
        // Both counts must be positive for the counts text; 3 rounds with 0 invites falls to the
        // none branch, and -1 with 4 matches neither branch, giving an empty string.
        return if (roundCount > 0 && totalContestInviteCount > 0)
            resourceProvider.getString(
                R.string.contest_invite_counts /* 2131886740 */,
                resourceProvider.getQuantityString(
                    R.plurals.contest_invite_invites /* 2131755009 */,
                    totalContestInviteCount,
                    totalContestInviteCount.formatCount()
                ),
                resourceProvider.getQuantityString(
                    R.plurals.contest_invite_matches /* 2131755010 */,
                    roundCount,
                    roundCount.toString()
                )
            ) else if (roundCount == 0 || totalContestInviteCount == 0)
            resourceProvider.getString(R.string.contest_invite_none /* 2131888307 */)
        else ""
    }

    private fun isSubTitleVisible(it: String): Boolean {
        return it.isNotBlank()
    }

    val isPaginationEnabled = ObservableBoolean(false)

    val isLoading = ObservableBoolean(false)

    val shouldShowList = ObservableBoolean(false)

    val shouldShowError = ObservableBoolean(false)

    val shouldShowEmptyState = ObservableBoolean(false)

    val paginationVM = PaginationVM()

    /**
     * Every contest row uses the same binding variable and layout, whatever its position.
     */
    val itemBinding = ItemBinding.of<ContestItemVM> { itemBinding, position, value -> itemBinding.set(48, 2131558499) }

    val cancelClicked: () -> Unit = {
        handler?.onCancelClicked()
    }

    /**
     * A refresh both reloads and reports the refresh click to the handler, while reloadClicked
     * only reloads.
     */
    val refreshClicked: () -> Unit = {
        handler?.onReloadClicked()
        handler?.sendRefreshClickEvent()
    }

    var challengeCtaVM: ContestInviteChallengeCtaVM? = null

    fun reloadClicked() {
        handler?.onReloadClicked()
    }
}

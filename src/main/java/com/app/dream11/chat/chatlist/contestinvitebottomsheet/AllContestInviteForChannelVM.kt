/*
 * Holds the observable state for the contest-invite list: the invitation items, loading, refresh,
 * empty and error flags, pagination state, empty-state text, and the header and challenge CTA view
 * models. User actions such as pull to refresh, back, reload and CTA taps are forwarded to the
 * optional handler. Callbacks from the challenge CTA component go the same way, so with a null
 * handler they do nothing. shouldShowList is derived from the loading, empty and error flags.
 * Per-item spacing comes from spaceItemDecoratorMargin.
 */
package com.app.dream11.chat.chatlist.contestinvitebottomsheet

import androidx.databinding.BaseObservable
import com.app.dream11.R
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import com.app.dream11.chat.ui.PaginationVM
import com.app.dream11.contest.ContestItemVM
import com.app.dream11.core.ui.PaginationRecyclerView
import com.app.dream11.social.model.EmptyStateVm
import com.app.dream11.ui.DreamRecyclerView
import com.app.dream11.ui.databinding.RxObservableField
import common.ChallengeCtaComponent
import common.ErrorFeatureResponse as ChallengeError
import common.ItemMargin
import common.ResourceProvider
import io.reactivex.Observable
import me.tatarka.bindingcollectionadapter2.ItemBinding
import shared.ContestPageVM as OnboardingAware

class AllContestInviteForChannelVM(
    resourceProvider: ResourceProvider,
    val handler: IAllContestInviteForChannelHandler?,
    val paginationListener: PaginationRecyclerView.PaginationListener?,
    val scrollListener: DreamRecyclerView.UiScrollCallback?,
    val isGroupChannel: Boolean,
    val userId : Int?,
    val userTeamName : String
) :
    BaseObservable(), OnboardingAware {
    /**
     * Receives every action this view model forwards; each call goes through the nullable handler
     * property.
     */
    interface IAllContestInviteForChannelHandler {
        fun onPullToRefresh()
        fun onReloadClicked()
        fun onBackClicked()
        fun onChallengeCTAClicked()
        fun showProgressBar(isLoading : Boolean)
        fun showError(error : ChallengeError)
        fun showWarningMessage(warningMessage: String)
        fun onStartContestCreate()
        fun sendCreateContestButtonTappedEvent()
    }

    /**
     * The fragment hands this list to its adapter on first bind, so additions and removals here
     * show up in the list.
     */
    val invitationList = ObservableArrayList<ContestItemVM>()

    val isLoading = RxObservableField(initialValue = false)

    val isPaginationEnabled = ObservableBoolean(false)

    val paginationVM = PaginationVM()

    val isRefreshing = ObservableBoolean(false)

    val emptyStateVM = EmptyStateVm().apply {
        // A one-to-one channel gets text formatted with userTeamName, while a group channel gets
        // fixed text.
        setDesc(if (!isGroupChannel) resourceProvider.getString(R.string.contest_invite_empty_one_to_one, userTeamName) else resourceProvider.getString(R.string.contest_invite_empty_group))
    }

    /**
     * Every item uses the same binding variable and layout, whatever its position.
     */
    val itemBinding = ItemBinding.of<ContestItemVM> { itemBinding, _, _ ->
        itemBinding.set(48, 2131558499)
    }

    val shouldShowEmptyState = RxObservableField(initialValue = false)
    val shouldShowErrorState = RxObservableField(initialValue = false)

    /**
     * Recomputed whenever any of the three flags changes; for example, loading false, empty true
     * and error false gives false, so the list shows only when all three are false.
     */
    val shouldShowList = RxObservableField(Observable.combineLatest(
            isLoading.asObservable(), shouldShowEmptyState.asObservable(), shouldShowErrorState.asObservable()
        ) { isLoading: Boolean, shouldShowEmptyState: Boolean, hasError: Boolean ->
            !isLoading && !shouldShowEmptyState && !hasError
        })

    /**
     * Sets isRefreshing before calling the handler, and nothing in this class clears it again.
     */
    val onRefresh : () -> Unit = {
        isRefreshing.set(true)
        handler?.onPullToRefresh()
    }

    val onBackClick : () -> Unit = {
        handler?.onBackClicked()
    }

    val onChallengeCTAClicked : () -> Unit = {
        handler?.onChallengeCTAClicked()
    }

    /**
     * Declared after onBackClick because initializers run in order; placed above it, the header
     * would receive an uninitialised lambda.
     */
    val headerVM = AllContestInviteHeaderVM(onBackClick)

    private val topMargin = resourceProvider.getDimension(2131165493)

    private val margin = resourceProvider.getDimension(2131165497)

    // The first item gets the larger gap above it, the last one the larger gap below it
    val spaceItemDecoratorMargin: ((Int, Int) -> ItemMargin) = { index, totalLength ->
        when (index) {
            // With totalLength 5, index 0 gets topMargin above and margin below, indices 1 to 3
            // get margin on both sides, and index 4 gets margin above and topMargin below.
            0 -> {
                ItemMargin(
                    0, topMargin.toInt(), 0,
                    margin.toInt()
                )
            }
            // When totalLength is 1, index 0 is caught by the first branch, so a single item gets
            // topMargin above and margin below.
            totalLength - 1 -> {
                ItemMargin(0, margin.toInt(), 0, topMargin.toInt())
            }
            else -> {
                ItemMargin(0, margin.toInt(), 0, margin.toInt())
            }
        }
    }

    /**
     * Maps each component callback one-to-one onto the handler;
     * sendCreateContestButtonTappedClicked becomes sendCreateContestButtonTappedEvent.
     */
    val challengeCtaComponentCallback = object : ChallengeCtaComponent.Callback {

        override fun showWarningMessage(message: String) {
            handler?.showWarningMessage(message)
        }

        override fun onError(error: ChallengeError) {
            handler?.showError(error)
        }

        override fun setProgressBarVisibility(isVisible: Boolean) {
            handler?.showProgressBar(isVisible)
        }

        override fun onStartContestCreate() {
            handler?.onStartContestCreate()
        }

        override fun sendCreateContestButtonTappedClicked() {
            handler?.sendCreateContestButtonTappedEvent()
        }
    }

    /**
     * Must stay below challengeCtaComponentCallback and onChallengeCTAClicked, since both are read
     * here during construction.
     */
    val challengeCtaVM = ContestInviteChallengeCtaVM("contest_invite_view_all_bottomsheet",isGroupChannel, userId,challengeCtaComponentCallback, onChallengeCTAClicked)

    fun onReload() {
        handler?.onReloadClicked()
    }

    /**
     * Always false, so this page never asks for onboarding.
     */
    override fun showOnboarding(): Boolean = false
}

/*
 * Drives a bottom sheet where the user turns notification subscriptions on and off, and each
 * change is sent to the server at once. initializeVM builds the page model and records a
 * SetReminderClicked event. Clicking an item flips its subscribed flag right away, then subscribe
 * sends the page model's subscription inputs on an io thread and handles the answer on the main
 * thread. The page model is told when a request starts and finishes, and a success posts the
 * server message as a view event. Analytics are sent only while flowState is a
 * TourLevelNotificationFlowState.
 */
package com.app.dream11.notifications.usersubscribednotification

import com.app.dream11.core.service.graphql.api.UserSubscribedNotificationMutation
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents
import common.BasePresenter
import common.BlockRunner
import common.DataViewEvent
import common.NotificationFeature
import common.UserSubscribedNotificationItemData
import common.UserSubscribedNotificationPageVM
import common.UiSchedulers
import io.reactivex.schedulers.Schedulers

class UserSubscribedNotificationBottomSheetPresenter(val notificationFeature: NotificationFeature) :
    BasePresenter<UserSubscribedNotificationPageVM>(), UserSubscribedNotificationPageVM.Listener {

    companion object {}

    override fun initializeVM() = createDisplayNode()

    fun subscribe(clickedNotificationItem: UserSubscribedNotificationItemData) {
        // The item was already flipped before this call; an error, an empty or a rejected response
        // flips it back, so the selection matches the server outcome.
        val observable = notificationFeature
            .subscribeNotifications(pageVM.subscriptionInputs())
            .subscribeOn(Schedulers.io())
            .observeOn(UiSchedulers.mainThread())
            .doOnSubscribe {
                // Runs when the request is subscribed, before any result, so loading starts and
                // the analytics capture the selection already flipped by the click.
                pageVM.onRequestStarted()
                trackSetReminderApplied()
            }
            .subscribe(
                {
                    handleSubscribeResult(it.data, clickedNotificationItem)
                },
                {
                    toggleSelection(clickedNotificationItem)
                }
            )

        // Held with the presenter's other subscriptions so it can be disposed together with them.
        compositeDisposable.add(observable)
    }

    private fun trackSetReminderApplied() {
        BlockRunner.run {
            val newEvent = NewEvents(
                "SetReminderApplied",
                EventCategory.`$UNKNOWN`
            )
            when (flowState) {
                is TourLevelNotificationFlowState -> {
                    // Joins the type of every selected option across all inputs with commas:
                    // selected types A and B give "A,B,", and the trailing comma is cut below.
                    // With nothing selected the string stays empty and no cut is made.
                    val selectionBuilder = StringBuilder()
                    pageVM.subscriptionInputs().forEach {
                        it.notificationSubscriptionOptionsInput.forEach { type ->
                            if (type.isSelected) {
                                selectionBuilder.append(type.type).append(",")
                            }
                        }
                    }
                    if (selectionBuilder.length > 0) {
                        selectionBuilder.replace(selectionBuilder.length - 1, selectionBuilder.length, "")
                    }
                    val tourFlowState = flowState as TourLevelNotificationFlowState
                    newEvent.addProperty("tourId", tourFlowState.tourId)
                    newEvent.addProperty("roundId", tourFlowState.roundId)
                    newEvent.addProperty("selection", selectionBuilder.toString())
                    newEvent.addProperty("roundLockTime", tourFlowState.roundLockStartTime)
                    // Lock time minus the current time, so it is positive while roundLockStartTime
                    // is still ahead and negative once it has passed.
                    newEvent.addProperty(
                        "timeSinceRoundLock",
                        tourFlowState.roundLockStartTime - System.currentTimeMillis()
                    )
                    notificationFeature.trackEvent(newEvent)
                }
            }
        }
    }

    fun toggleSelection(userSubScribedNotificationItemData: UserSubscribedNotificationItemData) {
        // Inverts the flag, and a null flag stays null because ?.not() yields null. It also ends
        // the loading state, so it serves as the whole failure path.
        userSubScribedNotificationItemData.subscribed().set(userSubScribedNotificationItemData.subscribed().get()?.not())
        pageVM.onRequestFinished()
    }

    fun handleSubscribeResult(
        data: UserSubscribedNotificationMutation.Data?,
        userSubScribedNotificationItemData: UserSubscribedNotificationItemData
    ) {
        val subscribeResult = data?.subscribeNotification
        // A missing response or a result with success false reverts the selection.
        if (data == null || subscribeResult == null || !subscribeResult.success) {
            toggleSelection(userSubScribedNotificationItemData)
        } else {
            showSubscribeMessage(subscribeResult)
            pageVM.onRequestFinished()
        }
    }

    fun showSubscribeMessage(subscribeResult: UserSubscribedNotificationMutation.SubscribeNotification?) {
        subscribeResult?.let { result ->
            if (result.success) {
                // A successful result sends its message to the view as event type 101; an
                // unsuccessful result posts nothing.
                postViewEvent(DataViewEvent(101, result.msg))
            }
        }
    }

    override fun onNotificationItemClicked(userSubScribedNotificationItemData: UserSubscribedNotificationItemData) {
        // Flipped before the request so the UI responds at once; subscribe reverts it if the
        // server does not confirm.
        userSubScribedNotificationItemData.subscribed().set(userSubScribedNotificationItemData.subscribed().get()?.not())

        subscribe(userSubScribedNotificationItemData)
    }

    override fun onCloseClicked() {
        postViewEvent(ViewEvents.CLOSE_BOTTOM_SHEET)
    }

    private fun trackSetReminderClicked() {
        BlockRunner.run {
            val newEvent = NewEvents(
                "SetReminderClicked",
                EventCategory.`$UNKNOWN`
            )
            when (flowState) {
                is TourLevelNotificationFlowState -> {
                    val fixtureFlowState = flowState as TourLevelNotificationFlowState
                    newEvent.addProperty("tourId", fixtureFlowState.tourId)
                    newEvent.addProperty("roundId", fixtureFlowState.roundId)
                    newEvent.addProperty("roundLockTime", fixtureFlowState.roundLockStartTime)
                    newEvent.addProperty(
                        "timeSinceRoundLock",
                        fixtureFlowState.roundLockStartTime - System.currentTimeMillis()
                    )
                    notificationFeature.trackEvent(newEvent)
                }
            }
        }
    }

    fun createDisplayNode(): UserSubscribedNotificationPageVM {
        // Called from initializeVM, so the clicked event is recorded each time the page model is
        // built.
        trackSetReminderClicked()
        return UserSubscribedNotificationPageVM(this)
    }

    enum class ViewEvents {
        CLOSE_BOTTOM_SHEET
    }
}

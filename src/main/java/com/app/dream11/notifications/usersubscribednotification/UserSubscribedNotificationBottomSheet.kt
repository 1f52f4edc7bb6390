package com.app.dream11.notifications.usersubscribednotification

import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import common.BasePresenter
import common.DataViewEvent
import common.NotificationFeature
import common.PresenterFactory
import common.UserSubscribedNotificationItemData
import common.UserSubscribedNotificationPageVM
import o.UiHelpers

/**
 * The sheet of a match's notification subscriptions (USER_SUBSCRIBE_NOTIFICATION, e.g. TourLevelNotificationFlowState):
 * the options its flow carries ("notificationSubscriptionOptions"), each chosen or not; a tap sends the change to the
 * backend through its presenter, which keeps it on success (with the backend's message) and undoes it on failure.
 */
class UserSubscribedNotificationBottomSheet : NewBottomSheetFragment<UserSubscribedNotificationPageVM>() {
    private val presenter: UserSubscribedNotificationBottomSheetPresenter by lazy {
        UserSubscribedNotificationBottomSheetPresenter(NotificationFeature(PresenterFactory.getInstance().graphQlService))
    }

    override fun getPresenter(): BasePresenter<UserSubscribedNotificationPageVM> = presenter

    fun presenter(): UserSubscribedNotificationBottomSheetPresenter = presenter

    override fun getFragmentLayout(): Int = R.layout.bottomsheet_user_subscribed_notification

    override fun onPageVMUpdate(vm: UserSubscribedNotificationPageVM) {
        @Suppress("UNCHECKED_CAST")
        val options = flowState?.extras?.get("notificationSubscriptionOptions") as? List<UserSubscribedNotificationItemData>
        vm.setItems(options.orEmpty())
        binding?.setVariable(67, vm)
    }

    override fun onViewEvent(event: Any?) {
        when {
            event == UserSubscribedNotificationBottomSheetPresenter.ViewEvents.CLOSE_BOTTOM_SHEET -> dismiss()
            event is DataViewEvent && event.type == 101 -> binding?.root?.let {
                UiHelpers.showMessageBar(getContextForToast(), it, event.data as? String, "", true)
            }
        }
    }
}

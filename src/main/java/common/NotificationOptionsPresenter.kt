package common

import com.app.dream11.notificationcentre.NotificationOptionsBottomSheet

/** The options sheet's presenter: a choice goes to the sheet's listener (the notification centre), then the sheet closes. */
class NotificationOptionsPresenter : BasePresenter<NotificationOptionsPageVM>(), NotificationOptionsPageVM.Listener {
    private var listener: NotificationOptionsBottomSheet.ActionListener? = null

    fun attachListener(listener: NotificationOptionsBottomSheet.ActionListener?) {
        this.listener = listener
    }

    override fun initializeVM(): NotificationOptionsPageVM = NotificationOptionsPageVM(this)

    override fun onShowAllClicked() {
        listener?.onAction()
        postViewEvent(DataViewEvent(1))
    }
}

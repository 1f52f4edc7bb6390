package shared

import com.app.dream11.model.viewmodel.BasePageVM
import common.GenericListAdapter

/**
 * The verification home page: its headline (the account row above the list) and the verifications, kept in one list
 * that the presenter fills when the backend answers; a tap on a row goes to the presenter.
 */
class VerifyHomeModel(override val pageTitle: String, val header: String, private val presenter: VerifyHomePresenter) : BasePageVM() {
    private val items = ArrayList<VerificationItem>()

    fun getItems(): List<VerificationItem> = items

    fun setItems(list: List<VerificationItem>) {
        items.clear()
        items.addAll(list)
    }

    /** How many of the verifications are done, for the account row. */
    val verifiedCount: Int get() = items.count { it.isVerified }

    fun getEventHandler(): GenericListAdapter.Handler<VerificationItem> = object : GenericListAdapter.Handler<VerificationItem> {
        override fun title(item: VerificationItem): String = item.title

        override fun detail(item: VerificationItem): String? = item.subTitle ?: item.status

        override fun onItemClicked(item: VerificationItem) = presenter.onItemClicked(item)
    }
}

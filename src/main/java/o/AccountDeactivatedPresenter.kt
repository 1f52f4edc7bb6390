package o

import android.content.Context
import com.garmeza.fantasy.cricket.football.kabaddi.R
import common.BasePresenter

/**
 * The account-deactivated page (ACCOUNT_DEACTIVATED): the backend's reason, from the flow that opened the page,
 * and the terms it points to. A page opened without a reason shows an error and closes.
 */
class AccountDeactivatedPresenter(private val context: Context) : BasePresenter<AccountDeactivatedViewModel>() {
    var closed = false
        private set

    override fun initializeVM(): AccountDeactivatedViewModel {
        val message = flowState?.getString(KEY_MESSAGE, null)
        if (message.isNullOrEmpty()) {
            postViewEvent(StateEvent(ERROR_EVENT, context.getString(R.string.account_deactivated_no_reason)))
        }
        return AccountDeactivatedViewModel(context.getString(R.string.account_deactivated_title), message.orEmpty()) {
            postViewEvent(StateEvent(TERMS_EVENT))
        }
    }

    /** The page is left: its work stops. */
    fun close() {
        closed = true
        compositeDisposable.clear()
    }

    companion object {
        /** The flow's extra with the backend's reason. */
        const val KEY_MESSAGE = "message"
        private const val TERMS_EVENT = 1
        private const val ERROR_EVENT = 2

        @JvmStatic
        fun termsEvent(): Int = TERMS_EVENT

        @JvmStatic
        fun errorEvent(): Int = ERROR_EVENT
    }
}

/** The account-deactivated page: its title, the backend's reason, and the terms link. */
class AccountDeactivatedViewModel(val title: String, val message: String, val onTermsClick: () -> Unit)

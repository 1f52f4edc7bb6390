package common

import android.view.View
import com.app.dream11.model.ErrorModel
import o.ErrorPresenter

/** Shows errors to the user (the app's error bar) and words a failure as a message. */
class ErrorHandler private constructor() {
    fun getMessage(throwable: Throwable?): String =
        ErrorPresenter.getInstance().errorModelOf(throwable).error.msgText

    /** The ErrorModel of a failure: the backend's own, or one worded from it. */
    fun parseError(throwable: Throwable?): ErrorModel =
        throwable as? ErrorModel ?: ErrorPresenter.getInstance().errorModelOf(throwable)

    fun showError(view: View?, message: String?) {
        ErrorPresenter.getInstance().showError(view, ErrorModel(message))
    }

    fun showError(view: View?, error: ErrorModel) {
        ErrorPresenter.getInstance().showError(view, error)
    }

    companion object {
        private val INSTANCE = ErrorHandler()

        @JvmStatic
        fun getInstance(): ErrorHandler = INSTANCE
    }
}

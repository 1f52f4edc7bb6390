package common

import com.app.dream11.chat.EventProperty
import com.app.dream11.chat.PropertyEvent
import io.reactivex.disposables.Disposable

/** An error shown to the user, as the screens' presenters post it. */
typealias ErrorEvent = o.ScreenError

/** What a page model's own components ask of the screen that hosts them: warnings, errors, the progress bar. */
interface ViewModelHost {
    fun showWarningMessage(message: String)

    fun onError(error: ErrorEvent)

    fun showProgressbar(showProgress: Boolean)
}

/** Runs analytics work off the caller's path. */
fun dispatch(block: () -> Unit) = o.TaskRunner.execute(block)

/** Disposes unless already disposed. */
fun Disposable.safeDispose() {
    if (!isDisposed) dispose()
}

class ErrorCode(value: Int) : EventProperty("errorCode", value)

class ErrorFlag(value: Boolean) : EventProperty("isError", value)

class ListSizeInfo(value: Int) : EventProperty("listSize", value)

/** The chat request list loaded (or failed to). */
class EventRecord(errorCode: ErrorCode, errorFlag: ErrorFlag, listSize: ListSizeInfo) :
    PropertyEvent("ChatRequestListLoaded", errorCode, errorFlag, listSize)

/** The privacy settings were opened from the chat requests. */
class PrivacyEvent : PropertyEvent("PrivacySettingsClicked", EventProperty("source", "chat_requests"))

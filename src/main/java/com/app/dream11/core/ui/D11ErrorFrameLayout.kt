package com.app.dream11.core.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.app.dream11.model.ErrorModel
import android.view.View
import common.ErrorFeatureResponse
import o.ScreenError
import o.ErrorPresenter

/**
 * A frame that shows an error's text over its content, in place of it, until the error is cleared (null or
 * hideError); once the screen's root is given (setRootViewForSnackbar), an error shows as a bar under that root and
 * the content stays.
 */
open class D11ErrorFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val errorText = TextView(context).apply {
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
        setTextColor(Color.parseColor("#C62828"))
        visibility = GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** The screen's root, where a snackbar of this frame's errors shows. */
    var snackbarRoot: android.view.View? = null
        private set

    fun setRootViewForSnackbar(root: android.view.View?) {
        snackbarRoot = root
    }

    fun setErrorResponse(response: ErrorFeatureResponse?) = setErrorResponse(response?.errorModel)

    fun setErrorResponse(error: ScreenError?) = setErrorResponse(error?.errorModel)

    fun hideError() = setErrorResponse(null as ErrorModel?)

    /** A failure to load, with nothing more said (the page's retry). */
    fun showRetryError() = setErrorResponse(ErrorModel(context.getString(com.garmeza.fantasy.cricket.football.kabaddi.R.string.something_went_wrong)))

    /** Clears the error, under the name the follow lists' page calls. */
    fun clearError() = hideError()

    /** Clears the error, under the name the notification centre's page calls. */
    fun reset() = hideError()

    /** Clears the error, under the name the network tab calls (pulled to refresh). */
    operator fun invoke() = hideError()

    /** Shows the frame, under the name the team compare's page calls before it sets the error. */
    fun show() {
        visibility = VISIBLE
    }

    /** Clears the error, under the name the team compare's page calls (its answer came). */
    fun hide() = hideError()

    /** The network tab's error view: the frame has one error view in this build. */
    fun setNewErrorView() = Unit

    fun setErrorResponse(errorModel: ErrorModel?) {
        val root = snackbarRoot
        if (root != null && errorModel != null) {
            ErrorPresenter.getInstance().showError(root, errorModel)
            return
        }
        val text = errorModel?.error?.msgText
        errorText.text = text
        errorText.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
        if (errorText.parent == null) addView(errorText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}

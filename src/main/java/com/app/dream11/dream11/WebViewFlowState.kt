package com.app.dream11.dream11

import com.app.dream11.model.FlowState
import com.app.dream11.utils.FlowStates

/** A web page shown in the app's web view (the flow WEB_VIEW): its title, its URL and whether it shows a toolbar. */
class WebViewFlowState(title: String, url: String, showToolbar: Boolean) : FlowState(FlowStates.WEB_VIEW) {
    init {
        putExtra(TITLE, title)
        putExtra(URL, url)
        putExtra(SHOW_TOOLBAR, showToolbar)
    }

    companion object {
        const val TITLE = "title"
        const val URL = "url"
        const val SHOW_TOOLBAR = "showToolbar"
    }
}

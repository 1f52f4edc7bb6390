package o

import com.app.dream11.chat.helpers.EventParam

/** What the user was nudged to (e.g. a version update) or the platform an event came from, as an event property. */
class NudgeUpdateParam(value: String) : EventParam(value) {
    companion object {
        const val KEY = "nudgeUpdate"
    }
}

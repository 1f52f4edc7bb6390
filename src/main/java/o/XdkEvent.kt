package o

import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The event that the home screen sends on a launch from the launcher: the platform that the app runs on. */
class XdkEvent(platform: NudgeUpdateParam) : NewEvents(NAME, EventCategory.`$UNKNOWN`) {
    init {
        addProperty(NudgeUpdateParam.KEY, platform.value)
    }

    companion object {
        const val NAME = "XdkEvent"
    }
}

package o

import com.app.dream11.chat.helpers.EventParam
import com.app.dream11.model.EventCategory
import com.app.dream11.model.NewEvents

/** The event of a finished crop: the page that asked for it and the edits made (crop, rotate, both or none). */
class CropCompleteEvent(pageName: PageNameParam, edits: CropEdits) : NewEvents(NAME, EventCategory.`$UNKNOWN`) {
    init {
        addProperty(PageNameParam.KEY, pageName.value)
        addProperty(CropEdits.KEY, edits.value)
    }

    companion object {
        const val NAME = "CropComplete"
    }
}

/** The edits made on a cropped image, as an event property. */
class CropEdits(value: String) : EventParam(value) {
    companion object {
        const val KEY = "edits"
    }
}

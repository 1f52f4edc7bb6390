package common

/** The winnings templates' list: it tells its listener the template the user picks. */
class TemplateAdapter {
    interface OnTemplateSelectedListener {
        fun onTemplateSelected(event: TemplateSelectedEvent)
    }
}

/** A winnings template picked: its id and its name. */
class TemplateSelectedEvent(val templateId: Int, val templateName: String)

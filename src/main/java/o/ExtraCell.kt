package o

import androidx.annotation.LayoutRes

/** A cell added after a list's own rows: its layout, whose text view shows the text (e.g. "+6" more members). */
class ExtraCell(@LayoutRes val layout: Int, val text: String)

package o

import androidx.databinding.ObservableBoolean

/** The line-ups sheet's page: the squads' titles (headers) and the rows, each squad's players under its title. */
class LineUpsPageVM(val headers: List<String>, val items: List<LineUpsItem>) {
    /** Set while the list is scrolled past its first row (its top fades). */
    val showFading = ObservableBoolean(false)
}

package shared

import androidx.databinding.ObservableField

/** The video page's model (its binding's variable 67): the video's title and the label of its play state. */
class PageViewModel(val title: String) {
    /** "Play" or "Pause", as the page last reported the playback. */
    val playbackLabel = ObservableField("")
}

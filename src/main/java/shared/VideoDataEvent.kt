package shared

/** A view event of the video page's presenter (BrightCovePipPresenter's event types) with what it carries. */
class VideoDataEvent @JvmOverloads constructor(val type: Int, val payload: Any? = null)

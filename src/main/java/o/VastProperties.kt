package o

/**
 * The VAST properties JavaScript gives for a media ad's loaded event: whether it can be skipped and
 * after how many seconds (duration), whether it plays by itself, and its position by name
 * ("standalone", "preRoll", "midRoll", "postRoll").
 */
data class VastProperties(
    val isSkippable: Boolean,
    val duration: Float?,
    val autoPlay: Boolean,
    val position: String,
)

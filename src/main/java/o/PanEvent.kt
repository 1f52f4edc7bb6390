package o

/**
 * A PAN page event for the screen: 1 the upload choices, 2 the date picker, 3 the image picker, 4 the camera,
 * 5 back, 6 the PDF picker.
 */
class PanEvent(private val type: Int) {
    fun getType(): Int = type
}

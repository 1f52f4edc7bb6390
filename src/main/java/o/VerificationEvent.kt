package o

/**
 * A bank page event for the screen: 1 the proof's explanation, 2 the upload question, 3 the image picker,
 * 4 the camera, 5 back, 6 the PDF picker.
 */
class VerificationEvent(val type: Int)

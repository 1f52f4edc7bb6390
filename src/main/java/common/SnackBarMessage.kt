package common

/** A message for the screen's snack bar, and whether it tells of a success (else of a failure). */
class SnackBarMessage(val message: String, val isSuccess: Boolean)

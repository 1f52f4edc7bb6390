package com.app.dream11.chat.presenters

/**
 * Accepts any Throwable and discards it, so nothing is shown or reported.
 */
internal object CheckForMessageChangesErrorHandler : Function1<Throwable, Unit> {
  public override fun invoke(it: Throwable) {
    // Errors while checking for message changes are ignored.
  }
}

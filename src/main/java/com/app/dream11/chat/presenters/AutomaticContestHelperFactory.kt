/*
 * Creates a new AutomaticContestHelper on every call, for use as a no-argument factory function.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.helpers.AutomaticContestHelper

internal object AutomaticContestHelperFactory : Function0<AutomaticContestHelper> {
  public override fun invoke(): AutomaticContestHelper = AutomaticContestHelper()
}

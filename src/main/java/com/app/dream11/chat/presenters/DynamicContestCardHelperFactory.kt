/*
 * Creates a new DynamicContestCardHelper on every call, for use as a no-argument factory function.
 */
package com.app.dream11.chat.presenters

import com.app.dream11.chat.helpers.DynamicContestCardHelper

internal object DynamicContestCardHelperFactory : Function0<DynamicContestCardHelper> {
  public override fun invoke(): DynamicContestCardHelper = DynamicContestCardHelper()
}

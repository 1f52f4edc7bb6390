package com.app.dream11.chat.viewmodels

import kotlin.jvm.functions.Function1

/**
 * Accepts a null throwable too; nothing is logged or rethrown.
 */
internal object StrInfoButtonErrorHandler : Function1<Throwable?, Unit> {
  // Errors from the info button click are ignored.
  override fun invoke(e: Throwable?) {}
}

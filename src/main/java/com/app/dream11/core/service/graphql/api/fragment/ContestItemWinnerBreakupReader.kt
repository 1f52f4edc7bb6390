/*
 * Function-typed singleton that reads one WinnerBreakup via ContestItem.WinnerBreakup.invoke and
 * declares a non-null result for the list reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemWinnerBreakupReader : (ResponseReader) -> ContestItem.WinnerBreakup {
  override operator fun invoke(reader: ResponseReader): ContestItem.WinnerBreakup =
      ContestItem.WinnerBreakup.invoke(reader)
}

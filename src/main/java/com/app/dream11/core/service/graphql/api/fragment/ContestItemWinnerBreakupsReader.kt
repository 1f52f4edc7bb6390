/*
 * Decodes one element of a WinnerBreakup list as a nested object through
 * ContestItemWinnerBreakupReader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemWinnerBreakupsReader : (ResponseReader.ListItemReader) -> ContestItem.WinnerBreakup {
  override operator fun invoke(reader: ResponseReader.ListItemReader): ContestItem.WinnerBreakup =
      reader.readObject<ContestItem.WinnerBreakup> {
      // The lambda's reader shadows the outer ListItemReader and reads only this element's object.
      reader -> ContestItemWinnerBreakupReader.invoke(reader)
        }
}

/*
 * Stateless function object that parses a NewSectionInfoFragment for the CommonPlayers section by
 * delegating to the fragment's own invoke, so it can go wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.NewSectionInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object CommonPlayersNewSectionInfoFragmentReader :
    Function1<ResponseReader, NewSectionInfoFragment> {
  override fun invoke(reader: ResponseReader): NewSectionInfoFragment =
      NewSectionInfoFragment.invoke(reader)

}

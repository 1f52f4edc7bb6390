/*
 * Stateless function object that reads a NewSectionInfoFragment for CommonPlayersWithDifferentCaps
 * by delegating to the fragment's invoke, so it fits wherever a reader lambda is expected.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.NewSectionInfoFragment
import com.apollographql.apollo.api.internal.ResponseReader

internal object CommonPlayersWithDifferentCapsNewSectionInfoFragmentReader :
    Function1<ResponseReader, NewSectionInfoFragment> {
  override fun invoke(reader: ResponseReader): NewSectionInfoFragment =
      NewSectionInfoFragment.invoke(reader)

}

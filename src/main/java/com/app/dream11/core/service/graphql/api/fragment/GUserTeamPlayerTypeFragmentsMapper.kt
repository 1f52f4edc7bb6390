/*
 * Adapts GUserTeam.PlayerType.Fragments to Apollo's ResponseFieldMapper interface, so code that
 * expects a mapper builds the fragments object from a ResponseReader through its companion invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class `GUserTeam$PlayerType$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<GUserTeam.PlayerType.Fragments> {
  public override fun map(responseReader: ResponseReader): GUserTeam.PlayerType.Fragments =
      GUserTeam.PlayerType.Fragments.invoke(responseReader)
}

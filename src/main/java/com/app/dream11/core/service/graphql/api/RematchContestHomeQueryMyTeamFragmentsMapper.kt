/*
 * Implements Apollo's ResponseFieldMapper for MyTeam.Fragments, passing the given ResponseReader
 * to MyTeam.Fragments.invoke and returning the Fragments it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryMyTeamFragmentsMapper : ResponseFieldMapper<MyTeam.Fragments> {
  override fun map(responseReader: ResponseReader) =
      MyTeam.Fragments.invoke(responseReader)
}

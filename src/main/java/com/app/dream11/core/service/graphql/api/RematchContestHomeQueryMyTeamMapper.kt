/*
 * Implements Apollo's ResponseFieldMapper for MyTeam by passing the given ResponseReader to
 * MyTeam.invoke and returning the MyTeam it builds.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.RematchContestHomeQuery.MyTeam
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RematchContestHomeQueryMyTeamMapper : ResponseFieldMapper<MyTeam> {
  override fun map(responseReader: ResponseReader) =
      MyTeam.invoke(responseReader)
}

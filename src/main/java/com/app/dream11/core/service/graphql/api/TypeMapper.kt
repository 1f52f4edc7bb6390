/*
 * Maps an Apollo response reader to a Type through ResponseFieldMapper, with Type's constructor
 * doing all field reading.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TypeMapper : ResponseFieldMapper<FetchDreamTeamQuery.Type> {
  public override fun map(responseReader: ResponseReader): FetchDreamTeamQuery.Type =
      FetchDreamTeamQuery.Type(responseReader)
}

/*
 * Reads one Contest list element by handing the plain Contest reader to the object reader.
 * Contest's companion invoke then parses the element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Contest
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdgeContestsObjectReader :
    Function1<ResponseReader.ObjectReader<Contest>, Contest> {
  override
      fun invoke(reader: ResponseReader.ObjectReader<Contest>): Contest = reader.read(HallOfFameMatchCenterQueryEdgeContestReader)
}

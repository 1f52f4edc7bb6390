/*
 * A function object that reads a PaginatedMatches value from a response reader. It delegates
 * entirely to PaginatedMatches' companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.PaginatedMatches
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryHallOfFamePaginatedMatchesReader :
    Function1<ResponseReader, PaginatedMatches> {
  override fun invoke(reader: ResponseReader): PaginatedMatches = PaginatedMatches.invoke(reader)
}

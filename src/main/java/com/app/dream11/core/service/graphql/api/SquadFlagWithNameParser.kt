/*
 * Function object that parses a FlagWithName from a ResponseReader by delegating to
 * FlagWithName.invoke and returning its result as is.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.FlagWithName
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagWithNameParser : Function1<ResponseReader, FlagWithName> {
  override fun invoke(reader: ResponseReader): FlagWithName = FlagWithName.invoke(reader)
}

/*
 * Function object that turns a ResponseReader into a Flag by delegating to Flag.invoke, keeping no
 * state between calls.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Flag
import com.apollographql.apollo.api.internal.ResponseReader

internal object SquadFlagParser : Function1<ResponseReader, Flag> {
  override fun invoke(reader: ResponseReader): Flag = Flag.invoke(reader)
}

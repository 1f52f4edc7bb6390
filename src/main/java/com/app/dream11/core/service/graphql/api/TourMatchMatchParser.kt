/*
 * Function object that builds a Match from a ResponseReader through Match.invoke, and
 * TourMatchMatchesReader passes it to readObject for list elements.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.PromotionalMatchesQuery.Match
import com.apollographql.apollo.api.internal.ResponseReader

internal object TourMatchMatchParser : Function1<ResponseReader,
    Match> {
  override fun invoke(reader: ResponseReader): Match = Match.invoke(reader)
}

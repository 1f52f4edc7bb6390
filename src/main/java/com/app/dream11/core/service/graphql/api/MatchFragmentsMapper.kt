/*
 * Lets Apollo's ResponseFieldMapper build a Match.Fragments value; map only forwards the same
 * ResponseReader to Match.Fragments.invoke and returns the result.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.Match
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `ShmeHomeSiteQuery$Match$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Match.Fragments> {
  public override fun map(responseReader: ResponseReader): Match.Fragments =
      Match.Fragments.invoke(responseReader)
}

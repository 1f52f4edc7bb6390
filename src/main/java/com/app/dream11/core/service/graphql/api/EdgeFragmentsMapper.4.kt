/*
 * Fits Edge.Fragments parsing to Apollo's ResponseFieldMapper interface; map does no reading of
 * its own and defers entirely to Edge.Fragments.invoke on the same reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.ShmeHomeSiteQuery.Edge
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `ShmeHomeSiteQuery$Edge$Fragments$Companion$Mapper$$inlined$invoke$1` : ResponseFieldMapper<Edge.Fragments> {
  public override fun map(responseReader: ResponseReader): Edge.Fragments =
      Edge.Fragments.invoke(responseReader)
}

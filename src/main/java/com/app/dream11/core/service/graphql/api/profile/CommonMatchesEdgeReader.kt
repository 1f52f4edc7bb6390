/*
 * Wraps ProfileQuery.Edge.invoke as a reusable function object that builds one Edge from a
 * ResponseReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader


internal object CommonMatchesEdgeReader : (ResponseReader) -> ProfileQuery.Edge {
  public override fun invoke(reader: ResponseReader): ProfileQuery.Edge =
      ProfileQuery.Edge.invoke(reader)
}

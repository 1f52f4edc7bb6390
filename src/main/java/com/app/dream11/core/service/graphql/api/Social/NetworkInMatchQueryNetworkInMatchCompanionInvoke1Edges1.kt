/*
 * Reads one Edge element of a list: readObject on the list-item reader passes an object reader to
 * the Edges1Lambda1 object, which builds the Edge.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInMatchQueryNetworkInMatchCompanionInvoke1Edges1 : Function1<ResponseReader.ListItemReader,
    NetworkInMatchQuery.Edge> {
  override fun invoke(reader: ResponseReader.ListItemReader): NetworkInMatchQuery.Edge = reader.readObject(NetworkInMatchQueryNetworkInMatchCompanionInvoke1Edges1Lambda1)
}

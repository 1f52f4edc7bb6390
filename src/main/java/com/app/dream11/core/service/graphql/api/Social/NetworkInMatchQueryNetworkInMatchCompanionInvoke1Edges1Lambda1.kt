/*
 * Builds an Edge from an object reader through its companion invoke, and is the callback that the
 * Edges1 object passes to readObject.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseReader

internal object NetworkInMatchQueryNetworkInMatchCompanionInvoke1Edges1Lambda1 : Function1<ResponseReader,
    NetworkInMatchQuery.Edge> {
  override fun invoke(reader: ResponseReader): NetworkInMatchQuery.Edge = NetworkInMatchQuery.Edge.invoke(reader)
}

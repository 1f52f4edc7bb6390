/*
 * Singleton function that builds an Edge from a reader through Edge.invoke; NextRewardsEdgesReader
 * nests it for each list item.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.Edge
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeReader : Function1<ResponseReader, Edge> {
  override fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}

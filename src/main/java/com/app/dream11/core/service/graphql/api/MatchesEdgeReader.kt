package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Edge
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

private object MatchesEdgeReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The cast picks the ResponseReader overload, so a wrong argument type throws
   * ClassCastException.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader)

  public fun invoke(reader: ResponseReader): Edge = Edge.invoke(reader)
}

package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Squad
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeSquadReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The cast picks the ResponseReader overload, so a wrong argument type fails here.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader)

  public fun invoke(reader: ResponseReader): Squad = Squad.invoke(reader)
}

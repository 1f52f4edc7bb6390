package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Squad
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

private object EdgeSquadsReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * The cast target is the nested ResponseReader.ListItemReader, not ResponseReader
   * itself.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader.ListItemReader)

  /**
   * If readObject yields null, the as Squad cast throws instead of returning null.
   */
  public fun invoke(reader: ResponseReader.ListItemReader): Squad =
      reader.readObject { EdgeSquadReader.invoke(it) } as Squad
}

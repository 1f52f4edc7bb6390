package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyMatchesCarouselQuery.Site
import kotlin.jvm.internal.Lambda

import com.apollographql.apollo.api.internal.ResponseReader

private object SiteReader : Lambda<Any?>(1),
    Function1<Any?, Any?> {
  /**
   * A null or non-ResponseReader reader throws at this cast, before Site parsing begins.
   */
  public override fun invoke(reader: Any?): Any? = invoke(reader as ResponseReader)

  public fun invoke(reader: ResponseReader): Site = Site.invoke(reader)
}

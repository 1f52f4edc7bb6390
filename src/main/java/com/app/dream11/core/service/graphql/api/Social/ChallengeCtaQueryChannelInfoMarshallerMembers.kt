/*
 * Writes a list of ChallengeCtaQuery.Member values through a ResponseWriter.valueOf item writer,
 * making one writeObject call per element in list order.
 */
package com.app.dream11.core.service.graphql.api.Social

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ChallengeCtaQueryChannelInfoMarshallerMembers :
    Function2<List<ChallengeCtaQuery.Member?>?, ResponseWriter.valueOf,
    Unit> {
  override fun invoke(
    list: List<ChallengeCtaQuery.Member?>?,
    listItemWriter: ResponseWriter.valueOf,
  ) {
    // A null list writes nothing. A null element still gets a writeObject call, with a null
    // marshaller.
    if (list != null) { for (item in list) { listItemWriter.writeObject(item?.marshaller()) } }
  }
}

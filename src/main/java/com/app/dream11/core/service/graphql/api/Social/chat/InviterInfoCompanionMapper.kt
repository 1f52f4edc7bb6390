/*
 * Exposes InviterInfo's companion factory as an Apollo ResponseFieldMapper, mapping a response
 * reader into an InviterInfo by passing it straight through.
 */
package com.app.dream11.core.service.graphql.api.Social.chat

import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper

public class InviterInfoCompanionMapper : ResponseFieldMapper<MatchListForGroupQuery.InviterInfo> {
  override fun map(responseReader: ResponseReader): MatchListForGroupQuery.InviterInfo =
      MatchListForGroupQuery.InviterInfo.Companion.invoke(responseReader)
}

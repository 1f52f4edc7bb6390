/*
 * Maps a response reader onto a HallOfFame value. Parsing is done by HallOfFame's companion
 * invoke, and nothing is added or checked here.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.HallOfFame
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryHallOfFameMapper : ResponseFieldMapper<HallOfFame> {
  override fun map(responseReader: ResponseReader): HallOfFame = HallOfFame.invoke(responseReader)
}

/*
 * Maps a response reader onto an OfficialTick value. OfficialTick's companion invoke performs all
 * of the field reading, and this class adds nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryOfficialTickMapper : ResponseFieldMapper<OfficialTick> {
  override fun map(responseReader: ResponseReader): OfficialTick =
      OfficialTick.invoke(responseReader)
}

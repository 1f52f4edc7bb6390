/*
 * Reads one OfficialTick list element. The object reader is given the plain OfficialTick reader,
 * so the element is parsed by OfficialTick's companion invoke and returned as non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdge1OfficialTickObjectReader :
    Function1<ResponseReader.ObjectReader<OfficialTick>, OfficialTick> {
  override
      fun invoke(reader: ResponseReader.ObjectReader<OfficialTick>): OfficialTick =
      reader.read(HallOfFameMatchCenterQueryEdge1OfficialTickReader)
}

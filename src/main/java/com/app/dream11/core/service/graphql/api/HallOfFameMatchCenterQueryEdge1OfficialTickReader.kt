/*
 * A function object that reads an OfficialTick from a response reader. It delegates entirely to
 * OfficialTick's companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object HallOfFameMatchCenterQueryEdge1OfficialTickReader :
    Function1<ResponseReader, OfficialTick> {
  override fun invoke(reader: ResponseReader): OfficialTick = OfficialTick.invoke(reader)
}

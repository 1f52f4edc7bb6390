/*
 * Singleton function form of OfficialTick.invoke; MeOfficialTickReader nests it to read each list
 * item as an object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickReader : Function1<ResponseReader, OfficialTick> {
  override fun invoke(reader: ResponseReader): OfficialTick = OfficialTick.invoke(reader)
}

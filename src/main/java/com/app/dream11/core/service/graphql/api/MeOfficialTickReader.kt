/*
 * Reads one list item as a nested object using OfficialTickReader; the cast to non-null
 * OfficialTick throws if the item reads as null.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.MyProfileQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object MeOfficialTickReader : Function1<ResponseReader.ListItemReader, OfficialTick> {
  override fun invoke(reader: ResponseReader.ListItemReader): OfficialTick =
      reader.readObject(OfficialTickReader) as OfficialTick
}

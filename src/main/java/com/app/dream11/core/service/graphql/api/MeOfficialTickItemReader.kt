/*
 * Reads one list element as a nested object and hands its reader to MeOfficialTickObjectReader to
 * build an OfficialTick.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object MeOfficialTickItemReader : Function1<ResponseReader.ListItemReader, SideNavQuery.OfficialTick> {
  override fun invoke(reader: ResponseReader.ListItemReader): SideNavQuery.OfficialTick = reader.readObject {
      MeOfficialTickObjectReader.invoke(it) }
}

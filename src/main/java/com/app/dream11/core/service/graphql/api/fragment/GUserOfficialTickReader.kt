/*
 * Reads one list item as an object and builds a GUser.OfficialTick from the nested reader it
 * supplies.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object GUserOfficialTickReader : Function1<ListItemReader, GUser.OfficialTick> {
  override fun invoke(reader: ListItemReader): GUser.OfficialTick =
      reader.readObject { reader -> GUser.OfficialTick(reader) }
}

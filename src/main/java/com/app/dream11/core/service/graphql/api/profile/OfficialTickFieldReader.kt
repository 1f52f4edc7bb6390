/*
 * Reads one list item as an official tick through OfficialTickReader; the cast throws when the
 * item comes back null.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object OfficialTickFieldReader : (ResponseReader.ListItemReader) -> ProfileQuery.OfficialTick {
  override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.OfficialTick {
    return reader.readObject(OfficialTickReader) as ProfileQuery.OfficialTick
  }
}

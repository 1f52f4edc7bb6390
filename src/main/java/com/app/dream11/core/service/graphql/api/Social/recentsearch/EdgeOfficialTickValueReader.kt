/*
 * Parses an OfficialTick from a reader positioned on its object; EdgeOfficialTickReader passes it
 * to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api.Social.recentsearch

import com.app.dream11.core.service.graphql.api.Social.recentsearch.GetRecentSearchesQuery.OfficialTick
import com.apollographql.apollo.api.internal.ResponseReader

internal object EdgeOfficialTickValueReader : Function1<ResponseReader, OfficialTick> {
  override fun invoke(reader: ResponseReader): OfficialTick = OfficialTick.invoke(reader)
}

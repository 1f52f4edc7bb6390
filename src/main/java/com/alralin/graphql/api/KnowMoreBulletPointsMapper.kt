/*
 * Reads one list item as a nullable String through readValue and does no other processing.
 */
package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object KnowMoreBulletPointsMapper : Function1<ListItemReader, String?> {
  override operator fun invoke(reader: ListItemReader): String? = reader.readValue()
}

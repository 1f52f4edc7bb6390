package com.alralin.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader as ValuesReader

/**
 * No filtering here; whatever readValue returns, null included, passes through.
 */
internal object ConsentBulletPointsMapper : Function1<ValuesReader, String?> {
  override operator fun invoke(reader: ValuesReader): String? = reader.readValue()
}

/*
 * Reads one flag from a list item by opening it as an object and delegating to FlagReader.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

private object FlagsReader : Function1<ResponseReader.ListItemReader, TourPillsQuery.Flag> {
  override fun invoke(reader: ResponseReader.ListItemReader): TourPillsQuery.Flag =
      reader.readObject<TourPillsQuery.Flag> {
    FlagReader.invoke(it) }
}

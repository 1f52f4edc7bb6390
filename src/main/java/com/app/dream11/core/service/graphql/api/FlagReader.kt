package com.app.dream11.core.service.graphql.api

import o.ResponseReader

/**
 * Reads one Flag object; FlagsReader calls it for each list element.
 */
internal object FlagReader : Function1<ResponseReader, TourPillsQuery.Flag> {
  override fun invoke(reader: ResponseReader): TourPillsQuery.Flag = TourPillsQuery.Flag.invoke(reader)
}

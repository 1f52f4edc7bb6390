/*
 * Writes match statuses into a GraphQL input list as raw strings, keeping list order.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.apollographql.apollo.api.internal.InputFieldWriter

class StatusListWriter(
  private val statuses: List<MatchStatus?>
) : InputFieldWriter.ListWriter
{
  public override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
    // A null status is written as a null item, not skipped.
    statuses.forEach { value -> listItemWriter.writeString(if (value == null) null else value.rawValue)  }
  }
}

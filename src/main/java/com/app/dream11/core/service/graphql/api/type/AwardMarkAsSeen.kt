/*
 * Input holding the entities to mark as seen; its marshaller writes them under the list field
 * seenEntity, one nested object per entity.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

/**
 * Entity details to be marked as seen
 */
public data class AwardMarkAsSeen(
  /**
   * List of entity details
   */
  public val seenEntity: List<SeenEntity>
) : InputType {
  public override fun marshaller(): InputFieldMarshaller = run {
    InputFieldMarshaller{ writer ->
      writer.writeList("seenEntity") { listItemWriter ->
        this.seenEntity.forEach { entity ->
          listItemWriter.writeObject(entity.marshaller())
        }
      }
      }
  }
}

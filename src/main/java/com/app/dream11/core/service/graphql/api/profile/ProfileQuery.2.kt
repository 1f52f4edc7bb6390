package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.AwardType
import com.app.dream11.core.service.graphql.api.type.TierType

// Type: Award
data class AwardEdge(
  val __typename: String = "Award",
  val id: Int,
  val tag: List<Tag>?,
  val isSeen: Boolean?,
  val image: List<Image>,
  val awardType: AwardType,
  val labelDisplayName: String,
  val tierType: TierType
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeList(RESPONSE_FIELDS[2], tag) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    writer.writeBoolean(RESPONSE_FIELDS[3], isSeen)
    writer.writeList(RESPONSE_FIELDS[4], image) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // Enums are written as rawValue, the same string that safeValueOf takes on read.
    writer.writeString(RESPONSE_FIELDS[5], awardType.rawValue)
    writer.writeString(RESPONSE_FIELDS[6], labelDisplayName)
    writer.writeString(RESPONSE_FIELDS[7], tierType.rawValue)
  }

  companion object {
    /**
     * Entries are looked up by position in marshaller and invoke, so they must keep this order.
     * The nullable flags match which reads below may return null.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forList("tag", "tag", null, true, null),
        ResponseField.forBoolean("isSeen", "isSeen", null, true, null),
        ResponseField.forList("image", "image", null, false, null),
        ResponseField.forEnum("awardType", "awardType", null, false, null),
        ResponseField.forString("labelDisplayName", "labelDisplayName", null, false, null),
        ResponseField.forEnum("tierType", "tierType", null, false, null)
        )

    /**
     * A null required field makes !! throw, as does a null element inside tag or image. A missing
     * tag list stays null, but a missing image list throws.
     */
    operator fun invoke(reader: ResponseReader): AwardEdge = reader.run {
      AwardEdge(
          readString(RESPONSE_FIELDS[0])!!,
          readInt(RESPONSE_FIELDS[1])!!,
          readList<Tag>(RESPONSE_FIELDS[2]) { listReader ->
            listReader.readObject<Tag> { Tag(it) }
          }?.map { it!! },
          readBoolean(RESPONSE_FIELDS[3]),
          readList<Image>(RESPONSE_FIELDS[4]) { listReader ->
            listReader.readObject<Image> { Image(it) }
          }!!.map { it!! },
          AwardType.safeValueOf(readString(RESPONSE_FIELDS[5])!!),
          readString(RESPONSE_FIELDS[6])!!,
          TierType.safeValueOf(readString(RESPONSE_FIELDS[7])!!)
      )
    }

    fun Mapper(): ResponseFieldMapper<AwardEdge> = ResponseFieldMapper {
      invoke(it)
    }
  }
}

// Type: AwardsResponse
data class Badges(
  val __typename: String = "AwardsResponse",
  val totalAwards: Int,
  val awardEdge: List<AwardEdge>?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], totalAwards)
    writer.writeList(RESPONSE_FIELDS[2], awardEdge) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  companion object {
    /**
     * The list is read from the response key "AwardEdge", an alias of the schema field "edges".
     * Renaming it here changes which JSON key is read and written.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalAwards", "totalAwards", null, false, null),
        ResponseField.forList("AwardEdge", "edges", null, true, null)
        )

    /**
     * A missing edges list stays null, but a missing totalAwards throws.
     */
    operator fun invoke(reader: ResponseReader): Badges = reader.run {
      Badges(
          readString(RESPONSE_FIELDS[0])!!,
          readInt(RESPONSE_FIELDS[1])!!,
          readList<AwardEdge>(RESPONSE_FIELDS[2]) { listReader ->
            listReader.readObject<AwardEdge> { AwardEdge(it) }
          }?.map { it!! }
      )
    }

    fun Mapper(): ResponseFieldMapper<Badges> = ResponseFieldMapper {
      invoke(it)
    }
  }
}

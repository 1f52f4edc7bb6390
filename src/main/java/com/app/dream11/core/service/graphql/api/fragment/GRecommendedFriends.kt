/*
 * Reads the recommended-users result into GRecommendedFriends and writes it back. Readers here are
 * inline lambdas passed to readList and readObject, each calling a nested class's invoke. List
 * writers are lambdas that call each item's marshaller, and no Mapper function is defined. Enums
 * cross the wire as strings: marshaller writes rawValue, and invoke maps the string back with
 * safeValueOf. Each class addresses its own private RESPONSE_FIELDS by index from both directions.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * Fragment on RecommendedUsers that GetRecommendedFriendsQuery selects (its document holds the definition): the
 * recommended users and how many there are. Written in the Apollo 2.5.14 style of GRecommendedProfile.
 */
data class GRecommendedFriends(
  val __typename: String = "RecommendedUsers",
  val edges: List<Edge>,
  val totalCount: Int?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // edges itself is non-null, but the callback receives a nullable list, hence the ?. guard.
    // Each edge is written as a nested object through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[1], edges) { values, listItemWriter ->
      values?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
    // A null totalCount is written as null; nothing here compares it with edges.size.
    writer.writeInt(RESPONSE_FIELDS[2], totalCount)
  }

  companion object {
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, true, null)
    )

    /**
     * edges is non-null in both the descriptor and the type, so a missing list throws at the first
     * !! and any null element at the second. For example, [edge, null] fails the whole read
     * instead of dropping the null.
     */
    operator fun invoke(reader: ResponseReader): GRecommendedFriends = GRecommendedFriends(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        edges = reader.readList(RESPONSE_FIELDS[1]) { item -> item.readObject { Edge.invoke(it) } }!!.map { it!! },
        totalCount = reader.readInt(RESPONSE_FIELDS[2])
    )
  }

  /** A recommended user: their id, guid, team name, picture, level, skill score, tick, type and connection. */
  data class Edge(
    val __typename: String = "RecommendedUser",
    val id: Int,
    val userGuid: String?,
    val teamName: String?,
    val profilePic: List<Artwork?>?,
    val loyaltyLevel: String?,
    val skillScoreTotal: SkillScoreTotal?,
    val officialTick: List<Artwork?>?,
    val userType: UserType?,
    val connectionStatus: MyConnectionStatus?,
    val channelInfo: ChannelInfo?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeString(RESPONSE_FIELDS[3], teamName)
      // Unlike edges, profilePic and officialTick keep null elements. Each null entry is written
      // as a null object, and invoke below does not strip them either.
      writer.writeList(RESPONSE_FIELDS[4], profilePic) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[5], loyaltyLevel)
      writer.writeObject(RESPONSE_FIELDS[6], skillScoreTotal?.marshaller())
      writer.writeList(RESPONSE_FIELDS[7], officialTick) { values, listItemWriter ->
        values?.forEach { listItemWriter.writeObject(it?.marshaller()) }
      }
      // An enum goes out as its rawValue string, the form invoke reads back through safeValueOf; a
      // null enum writes null.
      writer.writeString(RESPONSE_FIELDS[8], userType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[9], connectionStatus?.rawValue)
      writer.writeObject(RESPONSE_FIELDS[10], channelInfo?.marshaller())
    }

    companion object {
      /**
       * There are eleven descriptors, indexed 0 to 10 by both marshaller and invoke. Only
       * __typename and id are marked non-null, matching the two non-nullable constructor
       * parameters.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null),
          ResponseField.forString("loyaltyLevel", "loyaltyLevel", null, true, null),
          ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forEnum("userType", "userType", null, true, null),
          ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null)
      )

      /**
       * Only __typename and id are forced with !!. For the enums, a null string skips safeValueOf
       * through ?.let, so userType or connectionStatus stays null rather than being mapped.
       */
      operator fun invoke(reader: ResponseReader): Edge = Edge(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readInt(RESPONSE_FIELDS[1])!!,
          userGuid = reader.readString(RESPONSE_FIELDS[2]),
          teamName = reader.readString(RESPONSE_FIELDS[3]),
          profilePic = reader.readList(RESPONSE_FIELDS[4]) { item -> item.readObject { Artwork.invoke(it) } },
          loyaltyLevel = reader.readString(RESPONSE_FIELDS[5]),
          skillScoreTotal = reader.readObject(RESPONSE_FIELDS[6]) { SkillScoreTotal.invoke(it) },
          officialTick = reader.readList(RESPONSE_FIELDS[7]) { item -> item.readObject { Artwork.invoke(it) } },
          userType = reader.readString(RESPONSE_FIELDS[8])?.let { UserType.safeValueOf(it) },
          connectionStatus = reader.readString(RESPONSE_FIELDS[9])?.let { MyConnectionStatus.safeValueOf(it) },
          channelInfo = reader.readObject(RESPONSE_FIELDS[10]) { ChannelInfo.invoke(it) }
      )
    }
  }

  /**
   * Artwork is shared by profilePic and officialTick, since both select only src on Artwork.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  data class SkillScoreTotal(
    val __typename: String = "SkillScoreTotal",
    val totalScore: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], totalScore)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("totalScore", "totalScore", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): SkillScoreTotal = SkillScoreTotal(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          totalScore = reader.readInt(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * channelUrl and customType are required even though channelInfo itself is optional. When the
   * object is present, a missing value for either throws at its !! in invoke.
   */
  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelUrl)
      // customType is non-null, so a rawValue string is always written here, never null.
      writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("channelUrl", "channelUrl", null, false, null),
          ResponseField.forEnum("customType", "customType", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          channelUrl = reader.readString(RESPONSE_FIELDS[1])!!,
          customType = ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2])!!)
      )
    }
  }
}

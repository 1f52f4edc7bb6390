/*
 * Converts the GraphQL "RecommendedUsers" fragment between Apollo's response reader and writer and
 * a tree of immutable Kotlin data classes: a list of edges, each with artwork lists, a score
 * object and channel info. Reading starts at the companion invoke (or Mapper), which reads fields
 * in RESPONSE_FIELDS order and hands each nested object to that class's own invoke. Writing runs
 * the other way through marshaller(), where each nested class writes its own fields. Every class
 * keeps a private RESPONSE_FIELDS array, and the indices used when reading and writing must match
 * positions in that array.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import com.app.dream11.core.service.graphql.api.type.UserType

/**
 * Top-level result: edges and its items are non-null, while index, its items and totalCount may
 * all be null.
 */
data class GRecommendedProfile(
  val __typename: String = "RecommendedUsers",
  val edges: List<Edge>,
  val index: List<Int?>?,
  val totalCount: Int?
) {
  /**
   * Nothing is written when this is called; the returned lambda reads the current property values
   * only when Apollo runs it with a writer, writing fields in RESPONSE_FIELDS order.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // Each edge is written as a nested object through its own marshaller, so edge fields are
    // defined in Edge, not here.
    writer.writeList(RESPONSE_FIELDS[1], edges) { _, listItemWriter ->
      for (edges_item in edges) {
        listItemWriter.writeObject(edges_item.marshaller())
      }
    }
    // index is captured as a nullable list, so the lambda must check it; when index is null, this
    // loop writes no items.
    writer.writeList(RESPONSE_FIELDS[2], index) { _, listItemWriter ->
      if (index != null) { for (index_item in index) {
        listItemWriter.writeInt(index_item)
      } }
    }
    writer.writeInt(RESPONSE_FIELDS[3], totalCount)
  }

  companion object {
    /**
     * The boolean argument marks a field optional. Here "__typename" and "edges" are required, and
     * invoke asserts them with !!, while "index" and "totalCount" are optional and read without
     * assertion.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, false, null),
        ResponseField.forList("index", "index", null, true, null),
        ResponseField.forInt("totalCount", "totalCount", null, true, null)
        )

    /**
     * trimMargin strips each line up to and including its leading '|', so the text starts at
     * "fragment". The selection set must request every field that the RESPONSE_FIELDS arrays read,
     * or the matching reads come back empty.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment GRecommendedProfile on RecommendedUsers {
        |  __typename
        |  edges {
        |    __typename
        |    id
        |    userGuid
        |    teamName
        |    profilePic {
        |      __typename
        |      src
        |    }
        |    officialTick {
        |      __typename
        |      src
        |    }
        |    userType
        |    connectionStatus
        |    reason
        |    skillScoreTotal {
        |      __typename
        |      totalScore
        |    }
        |    channelInfo {
        |      __typename
        |      channelUrl
        |      customType
        |    }
        |  }
        |  index
        |  totalCount
        |}
        """.trimMargin()

    /**
     * Throws NullPointerException if __typename or edges is null. For example, a response with
     * edges [e1, null] fails as a whole instead of yielding one edge.
     */
    operator fun invoke(reader: ResponseReader): GRecommendedProfile = reader.run {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val edges = readList<Edge>(RESPONSE_FIELDS[1]) { listItemReader ->
        listItemReader.readObject<Edge> {
          Edge.invoke(it)
        }
      }!!.map { it!! }
      // Both the list and its items stay nullable, so the values [3, null, 5] are kept as they
      // are.
      val index = readList<Int>(RESPONSE_FIELDS[2]) { listItemReader ->
        listItemReader.readInt()
      }
      val totalCount = readInt(RESPONSE_FIELDS[3])
      GRecommendedProfile(
        __typename = __typename,
        edges = edges,
        index = index,
        totalCount = totalCount
      )
    }

    /**
     * Wraps invoke as a ResponseFieldMapper; each call builds a new mapper that delegates to it.
     */
    fun Mapper(): ResponseFieldMapper<GRecommendedProfile> = ResponseFieldMapper { responseReader ->
      invoke(responseReader)
    }
  }

  /**
   * One recommended user; only __typename and id are required, so every other property may be null
   * after parsing.
   */
  data class Edge(
    val __typename: String = "RecommendedUser",
    val id: Int,
    val userGuid: String?,
    val teamName: String?,
    val profilePic: List<ProfilePic?>?,
    val officialTick: List<OfficialTick?>?,
    val userType: UserType?,
    val connectionStatus: MyConnectionStatus?,
    val reason: String?,
    val skillScoreTotal: SkillScoreTotal?,
    val channelInfo: ChannelInfo?
  ) {
    /**
     * Writes the fields in the same order and with the same indices that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], userGuid)
      writer.writeString(RESPONSE_FIELDS[3], teamName)
      writer.writeList(RESPONSE_FIELDS[4], profilePic) { _, listItemWriter ->
        if (profilePic != null) { for (profilePic_item in profilePic) {
          listItemWriter.writeObject(profilePic_item?.marshaller())
        } }
      }
      writer.writeList(RESPONSE_FIELDS[5], officialTick) { _, listItemWriter ->
        if (officialTick != null) { for (officialTick_item in officialTick) {
          listItemWriter.writeObject(officialTick_item?.marshaller())
        } }
      }
      // Enums travel as strings: rawValue is written here, and invoke turns the string back with
      // safeValueOf, so the two must round-trip.
      writer.writeString(RESPONSE_FIELDS[6], if (userType == null) null else userType.rawValue)
      writer.writeString(RESPONSE_FIELDS[7], if (connectionStatus == null) null else
          connectionStatus.rawValue)
      writer.writeString(RESPONSE_FIELDS[8], reason)
      // When skillScoreTotal is null, null is passed instead of a marshaller.
      writer.writeObject(RESPONSE_FIELDS[9], skillScoreTotal?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[10], channelInfo?.marshaller())
    }

    companion object {
      /**
       * The entries at positions 6 and 7 are declared with forEnum, but invoke and marshaller
       * handle them with readString and writeString.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forString("userGuid", "userGuid", null, true, null),
          ResponseField.forString("teamName", "teamName", null, true, null),
          ResponseField.forList("profilePic", "profilePic", null, true, null),
          ResponseField.forList("officialTick", "officialTick", null, true, null),
          ResponseField.forEnum("userType", "userType", null, true, null),
          ResponseField.forEnum("connectionStatus", "connectionStatus", null, true, null),
          ResponseField.forString("reason", "reason", null, true, null),
          ResponseField.forObject("skillScoreTotal", "skillScoreTotal", null, true, null),
          ResponseField.forObject("channelInfo", "channelInfo", null, true, null)
          )

      /**
       * A response whose id is null throws at the !! on id even if every other field is present.
       */
      operator fun invoke(reader: ResponseReader): Edge = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val userGuid = readString(RESPONSE_FIELDS[2])
        val teamName = readString(RESPONSE_FIELDS[3])
        // Items may be null, and each non-null item is parsed by ProfilePic.invoke, which requires
        // src.
        val profilePic = readList<ProfilePic>(RESPONSE_FIELDS[4]) { listItemReader ->
          listItemReader.readObject<ProfilePic> {
            ProfilePic.invoke(it)
          }
        }
        // This has the same shape as profilePic but a separate item type, so each list can change
        // on its own.
        val officialTick = readList<OfficialTick>(RESPONSE_FIELDS[5]) {
            listItemReader ->
          listItemReader.readObject<OfficialTick> {
            OfficialTick.invoke(it)
          }
        }
        // ?.let yields null for a missing string without calling safeValueOf.
        val userType = readString(RESPONSE_FIELDS[6])?.let{
          UserType.safeValueOf(it) }
        val connectionStatus = readString(RESPONSE_FIELDS[7])?.let{
          MyConnectionStatus.safeValueOf(it) }
        val reason = readString(RESPONSE_FIELDS[8])
        // The field is optional, so the nested result stays nullable. When it is present,
        // SkillScoreTotal.invoke reads its fields from the nested reader.
        val skillScoreTotal =
            readObject<SkillScoreTotal>(RESPONSE_FIELDS[9]) { reader ->
          SkillScoreTotal.invoke(reader)
        }
        val channelInfo = readObject<ChannelInfo>(RESPONSE_FIELDS[10]) { reader ->
          ChannelInfo.invoke(reader)
        }
        Edge(
          __typename = __typename,
          id = id,
          userGuid = userGuid,
          teamName = teamName,
          profilePic = profilePic,
          officialTick = officialTick,
          userType = userType,
          connectionStatus = connectionStatus,
          reason = reason,
          skillScoreTotal = skillScoreTotal,
          channelInfo = channelInfo
        )
      }

      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * An artwork entry whose src is required, so a null src throws on read.
   */
  data class ProfilePic(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): ProfilePic = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        ProfilePic(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<ProfilePic> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * This has the same fields as ProfilePic but is a separate type, so changing one leaves the
   * other alone.
   */
  data class OfficialTick(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): OfficialTick = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        OfficialTick(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<OfficialTick> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Only totalScore is optional, so a missing score parses to null rather than failing.
   */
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

      operator fun invoke(reader: ResponseReader): SkillScoreTotal = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val totalScore = readInt(RESPONSE_FIELDS[1])
        SkillScoreTotal(
          __typename = __typename,
          totalScore = totalScore
        )
      }

      fun Mapper(): ResponseFieldMapper<SkillScoreTotal> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * All three fields are required, and customType is a non-null enum.
   */
  data class ChannelInfo(
    val __typename: String = "ChannelInfo",
    val channelUrl: String,
    val customType: ChannelCustomType
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], channelUrl)
      // customType is non-null, so rawValue is read with no null check, unlike the nullable enums
      // in Edge.
      writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("channelUrl", "channelUrl", null, false, null),
          ResponseField.forEnum("customType", "customType", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): ChannelInfo = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val channelUrl = readString(RESPONSE_FIELDS[1])!!
        // Unlike Edge's enums, the string is asserted with !! before safeValueOf, so a null
        // customType throws instead of becoming null.
        val customType = ChannelCustomType.safeValueOf(readString(RESPONSE_FIELDS[2])!!)
        ChannelInfo(
          __typename = __typename,
          channelUrl = channelUrl,
          customType = customType
        )
      }

      fun Mapper(): ResponseFieldMapper<ChannelInfo> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }
}

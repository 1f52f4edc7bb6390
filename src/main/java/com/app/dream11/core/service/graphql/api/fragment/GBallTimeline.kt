/*
 * Maps one BallTimeline response object, with its nested player, team and aggregated-event point
 * lists, to and from immutable Kotlin values. Reading goes top-down: the companion invoke reads
 * scalar fields directly and hands each list to a field reader that yields nested objects, and
 * each nested class has its own invoke. Writing runs the same tree back through marshaller
 * functions and list writers. Each class keeps a private RESPONSE_FIELDS array that its invoke and
 * marshaller both index by position, so array order, reads and writes must stay in step. Only
 * __typename is required at every level.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A ball of the match's timeline (the fantasy commentary): the points each player and team got for it and the
 * events it adds up to. Its readers, list writers and mappers are the pieces beside it (GBallTimeline*Reader/Writer,
 * PlayersPointDetailsInfo*, AggregatedEvent*, TeamPointDetailsInfo*, PointDetails*Mapper ...).
 */
data class GBallTimeline(
  val __typename: String = "BallTimeline",
  val id: String?,
  val overNumber: String?,
  val description: String?,
  val playersPointDetailsInfo: List<PlayersPointDetailsInfo>?,
  val teamPointDetailsInfo: List<TeamPointDetailsInfo1>?,
  val aggregatedEvent: List<AggregatedEvent>?
) : GraphqlFragment {
  /**
   * Writes the seven fields in RESPONSE_FIELDS order; null scalars go to the writer as they are,
   * and each list, null or not, is passed together with the list writer for its element class.
   */
  override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], overNumber)
    writer.writeString(RESPONSE_FIELDS[3], description)
    writer.writeList(RESPONSE_FIELDS[4], playersPointDetailsInfo, GBallTimelinePlayersPointDetailsInfoListWriter)
    // At this level teamPointDetailsInfo holds TeamPointDetailsInfo1, a class separate from the
    // TeamPointDetailsInfo nested under each player, even though both carry the same GraphQL
    // fields.
    writer.writeList(RESPONSE_FIELDS[5], teamPointDetailsInfo, GBallTimelineTeamPointDetailsInfo1ListWriter)
    writer.writeList(RESPONSE_FIELDS[6], aggregatedEvent, GBallTimelineAggregatedEventListWriter)
  }

  /**
   * Element of the top-level playersPointDetailsInfo list; its own teamPointDetailsInfo uses
   * TeamPointDetailsInfo, whose points are PointDetails1.
   */
  data class PlayersPointDetailsInfo(
    val __typename: String = "PlayersPointDetailsInfo",
    val playerId: Int?,
    val name: String?,
    val artwork: List<Artwork>?,
    val pointDetails: PointDetails?,
    val teamPointDetailsInfo: List<TeamPointDetailsInfo>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], playerId)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeList(RESPONSE_FIELDS[3], artwork, PlayersPointDetailsInfoArtworkListWriter)
      // A null pointDetails passes a null marshaller here, so no nested writer is built for it.
      writer.writeObject(RESPONSE_FIELDS[4], pointDetails?.marshaller())
      writer.writeList(RESPONSE_FIELDS[5], teamPointDetailsInfo, PlayersPointDetailsInfoTeamPointDetailsInfoListWriter)
    }

    companion object {
      /**
       * Every field except __typename is declared with the fourth argument, optional, set to true,
       * matching the nullable constructor parameters; __typename is the only value read with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("playerId", "playerId", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forObject("pointDetails", "pointDetails", null, true, null),
          ResponseField.forList("teamPointDetailsInfo", "teamPointDetailsInfo", null, true, null)
      )

      /**
       * Returns a new PlayersPointDetailsInfoMapper on each call, rather than wrapping invoke in a
       * lambda as CurrencyData does.
       */
      fun Mapper(): ResponseFieldMapper<PlayersPointDetailsInfo> = PlayersPointDetailsInfoMapper()

      /**
       * ?.map { it!! } keeps an absent list as null but demands non-null elements: a missing
       * artwork list gives artwork = null, while a list [a, null] throws NullPointerException at
       * the second element.
       */
      operator fun invoke(reader: ResponseReader): PlayersPointDetailsInfo = PlayersPointDetailsInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          playerId = reader.readInt(RESPONSE_FIELDS[1]),
          name = reader.readString(RESPONSE_FIELDS[2]),
          artwork = reader.readList(RESPONSE_FIELDS[3], PlayersPointDetailsInfoArtworkFieldReader)?.map { it!! },
          pointDetails = reader.readObject(RESPONSE_FIELDS[4], PlayersPointDetailsInfoPointDetailsReader),
          teamPointDetailsInfo = reader.readList(RESPONSE_FIELDS[5], PlayersPointDetailsInfoTeamPointDetailsInfoFieldReader)?.map { it!! }
      )
    }
  }

  /**
   * Image entry under a player. Artwork1 has identical fields but is a separate class used under
   * AggregatedEvent, so the generated equals never treats an Artwork and an Artwork1 as equal,
   * even with the same src.
   */
  data class Artwork(
    val __typename: String = "Artwork",
    val src: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // src is nullable and is written as given.
      writer.writeString(RESPONSE_FIELDS[1], src)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<Artwork> = ArtworkMapper()

      /**
       * A response without __typename fails here at !!, even though the constructor has a default
       * for it, because invoke always passes the reader's value explicitly.
       */
      operator fun invoke(reader: ResponseReader): Artwork = Artwork(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Points object directly under a player. PointDetails through PointDetails4 are five identical
   * shapes, one for each place pointDetails appears in FRAGMENT_DEFINITION: under a player, under
   * a player's team entry (1), under a top-level team entry (2), under an aggregated event (3),
   * and under an aggregated event's team entry (4).
   */
  data class PointDetails(
    val __typename: String = "PointDetails",
    val points: Double?,
    val label: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // points is a Double? and reaches writeDouble unchanged, so a missing value is written as
      // null; no default such as 0.0 is substituted.
      writer.writeDouble(RESPONSE_FIELDS[1], points)
      writer.writeString(RESPONSE_FIELDS[2], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forString("label", "label", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PointDetails> = PointDetailsMapper()

      /**
       * Reads in RESPONSE_FIELDS order; points and label come back null when the response omits
       * them or sends null.
       */
      operator fun invoke(reader: ResponseReader): PointDetails = PointDetails(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          points = reader.readDouble(RESPONSE_FIELDS[1]),
          label = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Team entry inside a player's block; its pointDetails is a PointDetails1, not a PointDetails.
   */
  data class TeamPointDetailsInfo(
    val __typename: String = "TeamPointDetailsInfo",
    val teamId: Int?,
    val pointDetails: PointDetails1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], teamId)
      // As with the other nested objects, a null pointDetails sends a null marshaller rather than
      // an empty object.
      writer.writeObject(RESPONSE_FIELDS[2], pointDetails?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("teamId", "teamId", null, true, null),
          ResponseField.forObject("pointDetails", "pointDetails", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TeamPointDetailsInfo> = TeamPointDetailsInfoMapper()

      /**
       * The nested object is read through TeamPointDetailsInfoPointDetailsReader, which must
       * produce the PointDetails1 type stored here.
       */
      operator fun invoke(reader: ResponseReader): TeamPointDetailsInfo = TeamPointDetailsInfo(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamId = reader.readInt(RESPONSE_FIELDS[1]),
          pointDetails = reader.readObject(RESPONSE_FIELDS[2], TeamPointDetailsInfoPointDetailsReader)
      )
    }
  }

  /**
   * Same three fields as PointDetails, kept as a distinct class for the player-team position.
   */
  data class PointDetails1(
    val __typename: String = "PointDetails",
    val points: Double?,
    val label: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], points)
      writer.writeString(RESPONSE_FIELDS[2], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forString("label", "label", null, true, null)
      )

      /**
       * Returns a new PointDetails1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<PointDetails1> = PointDetails1Mapper()

      operator fun invoke(reader: ResponseReader): PointDetails1 = PointDetails1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          points = reader.readDouble(RESPONSE_FIELDS[1]),
          label = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Element of GBallTimeline's top-level teamPointDetailsInfo list, not the list nested under a
   * player; its points are PointDetails2.
   */
  data class TeamPointDetailsInfo1(
    val __typename: String = "TeamPointDetailsInfo",
    val teamId: Int?,
    val pointDetails: PointDetails2?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], teamId)
      writer.writeObject(RESPONSE_FIELDS[2], pointDetails?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("teamId", "teamId", null, true, null),
          ResponseField.forObject("pointDetails", "pointDetails", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TeamPointDetailsInfo1> = TeamPointDetailsInfo1Mapper()

      /**
       * teamId is read as a nullable Int, so a team entry with no id still parses, with teamId =
       * null.
       */
      operator fun invoke(reader: ResponseReader): TeamPointDetailsInfo1 = TeamPointDetailsInfo1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamId = reader.readInt(RESPONSE_FIELDS[1]),
          pointDetails = reader.readObject(RESPONSE_FIELDS[2], TeamPointDetailsInfo1PointDetailsReader)
      )
    }
  }

  /**
   * Points for a top-level team entry; its fields match PointDetails exactly.
   */
  data class PointDetails2(
    val __typename: String = "PointDetails",
    val points: Double?,
    val label: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], points)
      writer.writeString(RESPONSE_FIELDS[2], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forString("label", "label", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PointDetails2> = PointDetails2Mapper()

      /**
       * Only __typename is forced non-null; a response carrying just __typename yields
       * PointDetails2("PointDetails", null, null).
       */
      operator fun invoke(reader: ResponseReader): PointDetails2 = PointDetails2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          points = reader.readDouble(RESPONSE_FIELDS[1]),
          label = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Element of aggregatedEvent, with a title, images, points and per-team points, using Artwork1,
   * PointDetails3 and TeamPointDetailsInfo2 in place of the player-level classes.
   */
  data class AggregatedEvent(
    val __typename: String = "AggregatedEvent",
    val title: String?,
    val artwork: List<Artwork1>?,
    val pointDetails: PointDetails3?,
    val teamPointDetailsInfo: List<TeamPointDetailsInfo2>?
  ) {
    /**
     * Writes five fields in RESPONSE_FIELDS order: title, then the artwork list, the pointDetails
     * object and the team list.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], title)
      writer.writeList(RESPONSE_FIELDS[2], artwork, AggregatedEventArtworkListWriter)
      writer.writeObject(RESPONSE_FIELDS[3], pointDetails?.marshaller())
      writer.writeList(RESPONSE_FIELDS[4], teamPointDetailsInfo, AggregatedEventTeamPointDetailsInfoListWriter)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forList("artwork", "artwork", null, true, null),
          ResponseField.forObject("pointDetails", "pointDetails", null, true, null),
          ResponseField.forList("teamPointDetailsInfo", "teamPointDetailsInfo", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<AggregatedEvent> = AggregatedEventMapper()

      /**
       * Reads the same five positions; for example, a response with title "x" and no artwork,
       * pointDetails or teamPointDetailsInfo gives AggregatedEvent(title = "x", artwork = null,
       * pointDetails = null, teamPointDetailsInfo = null).
       */
      operator fun invoke(reader: ResponseReader): AggregatedEvent = AggregatedEvent(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          title = reader.readString(RESPONSE_FIELDS[1]),
          artwork = reader.readList(RESPONSE_FIELDS[2], AggregatedEventArtworkFieldReader)?.map { it!! },
          pointDetails = reader.readObject(RESPONSE_FIELDS[3], AggregatedEventPointDetailsReader),
          teamPointDetailsInfo = reader.readList(RESPONSE_FIELDS[4], AggregatedEventTeamPointDetailsInfoFieldReader)?.map { it!! }
      )
    }
  }

  /**
   * Image entry under an aggregated event; it has the same shape as Artwork.
   */
  data class Artwork1(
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

      /**
       * Returns a new Artwork1Mapper on each call.
       */
      fun Mapper(): ResponseFieldMapper<Artwork1> = Artwork1Mapper()

      operator fun invoke(reader: ResponseReader): Artwork1 = Artwork1(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          src = reader.readString(RESPONSE_FIELDS[1])
      )
    }
  }

  /**
   * Points of an aggregated event as a whole.
   */
  data class PointDetails3(
    val __typename: String = "PointDetails",
    val points: Double?,
    val label: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], points)
      writer.writeString(RESPONSE_FIELDS[2], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forString("label", "label", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PointDetails3> = PointDetails3Mapper()

      operator fun invoke(reader: ResponseReader): PointDetails3 = PointDetails3(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          points = reader.readDouble(RESPONSE_FIELDS[1]),
          label = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  /**
   * Team entry inside an aggregated event; its points are PointDetails4.
   */
  data class TeamPointDetailsInfo2(
    val __typename: String = "TeamPointDetailsInfo",
    val teamId: Int?,
    val pointDetails: PointDetails4?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], teamId)
      writer.writeObject(RESPONSE_FIELDS[2], pointDetails?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("teamId", "teamId", null, true, null),
          ResponseField.forObject("pointDetails", "pointDetails", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<TeamPointDetailsInfo2> = TeamPointDetailsInfo2Mapper()

      /**
       * A null element in the enclosing list fails in AggregatedEvent's invoke, not here; this
       * function only sees one entry at a time.
       */
      operator fun invoke(reader: ResponseReader): TeamPointDetailsInfo2 = TeamPointDetailsInfo2(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          teamId = reader.readInt(RESPONSE_FIELDS[1]),
          pointDetails = reader.readObject(RESPONSE_FIELDS[2], TeamPointDetailsInfo2PointDetailsReader)
      )
    }
  }

  /**
   * Points of an aggregated event's team entry, the deepest object in the fragment, three levels
   * below BallTimeline.
   */
  data class PointDetails4(
    val __typename: String = "PointDetails",
    val points: Double?,
    val label: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], points)
      writer.writeString(RESPONSE_FIELDS[2], label)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forDouble("points", "points", null, true, null),
          ResponseField.forString("label", "label", null, true, null)
      )

      fun Mapper(): ResponseFieldMapper<PointDetails4> = PointDetails4Mapper()

      /**
       * Same read pattern as the other PointDetails classes: __typename is required, points and
       * label are optional.
       */
      operator fun invoke(reader: ResponseReader): PointDetails4 = PointDetails4(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          points = reader.readDouble(RESPONSE_FIELDS[1]),
          label = reader.readString(RESPONSE_FIELDS[2])
      )
    }
  }

  companion object {
    /**
     * GraphQL text of the fragment. Its nesting is the map for the classes above, so adding or
     * removing a field here needs the matching RESPONSE_FIELDS entry, constructor read and
     * marshaller write in the class at that level.
     */
    val FRAGMENT_DEFINITION: String = """
        |fragment GBallTimeline on BallTimeline {
        |  __typename
        |  id
        |  overNumber
        |  description
        |  playersPointDetailsInfo {
        |    __typename
        |    playerId
        |    name
        |    artwork {
        |      __typename
        |      src
        |    }
        |    pointDetails {
        |      __typename
        |      points
        |      label
        |    }
        |    teamPointDetailsInfo {
        |      __typename
        |      teamId
        |      pointDetails {
        |        __typename
        |        points
        |        label
        |      }
        |    }
        |  }
        |  teamPointDetailsInfo {
        |    __typename
        |    teamId
        |    pointDetails {
        |      __typename
        |      points
        |      label
        |    }
        |  }
        |  aggregatedEvent {
        |    __typename
        |    title
        |    artwork {
        |      __typename
        |      src
        |    }
        |    pointDetails {
        |      __typename
        |      points
        |      label
        |    }
        |    teamPointDetailsInfo {
        |      __typename
        |      teamId
        |      pointDetails {
        |        __typename
        |        points
        |        label
        |      }
        |    }
        |  }
        |}
        """.trimMargin()

    /**
     * Positions 0 to 3 are scalars and 4 to 6 are the three lists; invoke and marshaller both rely
     * on these positions.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("id", "id", null, true, null),
        ResponseField.forString("overNumber", "overNumber", null, true, null),
        ResponseField.forString("description", "description", null, true, null),
        ResponseField.forList("playersPointDetailsInfo", "playersPointDetailsInfo", null, true, null),
        ResponseField.forList("teamPointDetailsInfo", "teamPointDetailsInfo", null, true, null),
        ResponseField.forList("aggregatedEvent", "aggregatedEvent", null, true, null)
    )

    /**
     * Returns a new GBallTimelineMapper on each call.
     */
    fun Mapper(): ResponseFieldMapper<GBallTimeline> = GBallTimelineMapper()

    /**
     * Top-level read. id, overNumber and description are plain nullable strings, and each list may
     * be absent but must not contain null elements; for example, playersPointDetailsInfo = [p1,
     * null] throws NullPointerException at the second element.
     */
    operator fun invoke(reader: ResponseReader): GBallTimeline = GBallTimeline(
        __typename = reader.readString(RESPONSE_FIELDS[0])!!,
        id = reader.readString(RESPONSE_FIELDS[1]),
        overNumber = reader.readString(RESPONSE_FIELDS[2]),
        description = reader.readString(RESPONSE_FIELDS[3]),
        playersPointDetailsInfo = reader.readList(RESPONSE_FIELDS[4], GBallTimelinePlayersPointDetailsInfoFieldReader)?.map { it!! },
        teamPointDetailsInfo = reader.readList(RESPONSE_FIELDS[5], GBallTimelineTeamPointDetailsInfoFieldReader)?.map { it!! },
        aggregatedEvent = reader.readList(RESPONSE_FIELDS[6], GBallTimelineAggregatedEventFieldReader)?.map { it!! }
    )
  }
}

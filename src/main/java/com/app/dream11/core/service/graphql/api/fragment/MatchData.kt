/*
 * Converts a GraphQL Match selection into a tree of Kotlin data classes and back, using Apollo's
 * ResponseReader and ResponseFieldMarshaller. Each nested class keeps a private RESPONSE_FIELDS
 * array. Its companion invoke(reader) reads fields by index into a new instance, and marshaller()
 * writes them back using the same indexes. MatchData.invoke builds each child by calling that
 * child's invoke from readObject, readList or readFragment callbacks, and marshaller() recurses
 * through the children's marshaller() functions. Fields declared non-nullable in the arrays are
 * unwrapped with !!, so a missing value makes parsing throw. FRAGMENT_DEFINITION holds the GraphQL
 * text that these arrays mirror, including its three @include variables.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import com.app.dream11.core.service.graphql.api.type.MatchStatus
import com.app.dream11.core.service.graphql.api.type.RoundLineupStatus
import java.util.Date

/**
 * Kotlin nullability follows the field arrays: properties whose ResponseField is nullable or
 * conditional may be null, and the rest must arrive from the server or invoke throws a
 * NullPointerException at the matching !!.
 */
data class MatchData(
  val __typename: String = "Match",
  val id: Int,
  val name: String,
  val startTime: Date,
  val matchDetail: String?,
  val joinedContestsCount: Int?,
  val winningsAmount: Double?,
  val noOfTeams: Int?,
  val status: MatchStatus,
  val lineupStatus: RoundLineupStatus?,
  val isFantasyLiveMatchAvailable: Boolean?,
  val matchHighlight: MatchHighlight?,
  val squads: List<Squad>,
  val tour: Tour,
  val liveBroadcast: LiveBroadcast?,
  val myNetworkInfo: MyNetworkInfo?,
  val fragments: Fragments
) {
  /**
   * Each write uses the same RESPONSE_FIELDS index that invoke reads from, so index i always pairs
   * with one property in both directions; adding a field to the array in the middle means shifting
   * every later index in both functions.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], id)
    writer.writeString(RESPONSE_FIELDS[2], name)
    // The cast is needed because writeCustom only accepts a CustomTypeField, and entry 3 is built
    // with forCustomType and CustomType.DATE, so the Date goes through whatever scalar adapter the
    // client has for that type.
    writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
    writer.writeString(RESPONSE_FIELDS[4], matchDetail)
    writer.writeInt(RESPONSE_FIELDS[5], joinedContestsCount)
    writer.writeDouble(RESPONSE_FIELDS[6], winningsAmount)
    writer.writeInt(RESPONSE_FIELDS[7], noOfTeams)
    // Enums travel as their rawValue string; status is non-null so it is written directly, while
    // lineupStatus uses a safe call and passes null through when absent.
    writer.writeString(RESPONSE_FIELDS[8], status.rawValue)
    writer.writeString(RESPONSE_FIELDS[9], lineupStatus?.rawValue)
    writer.writeBoolean(RESPONSE_FIELDS[10], isFantasyLiveMatchAvailable)
    // When matchHighlight is null the safe call hands the writer a null marshaller instead of an
    // object.
    writer.writeObject(RESPONSE_FIELDS[11], matchHighlight?.marshaller())
    // The list callback receives a nullable list, hence value?; each Squad then writes itself
    // through its own marshaller, so nested fields are handled by Squad's own RESPONSE_FIELDS.
    writer.writeList(RESPONSE_FIELDS[12], squads) { value, listItemWriter ->
      value?.forEach { value ->
        listItemWriter.writeObject(value.marshaller())
      }
    }
    writer.writeObject(RESPONSE_FIELDS[13], tour.marshaller())
    writer.writeObject(RESPONSE_FIELDS[14], liveBroadcast?.marshaller())
    writer.writeObject(RESPONSE_FIELDS[15], myNetworkInfo?.marshaller())
    // Fragment data goes last and into the same writer, not a nested object, because a fragment
    // spread merges its fields into the Match level.
    fragments.marshaller().marshal(writer)
  }

  /**
   * Highlight shown for a match; all three fields are required, so invoke rejects a highlight
   * missing text or color.
   */
  data class MatchHighlight(
    val __typename: String = "MatchHighlight",
    val text: String,
    val color: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], text)
      writer.writeString(RESPONSE_FIELDS[2], color)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("text", "text", null, false, null),
        ResponseField.forString("color", "color", null, false, null)
      )

      /**
       * Reads in array order; each !! turns an absent value into a NullPointerException rather
       * than an empty string.
       */
      operator fun invoke(reader: ResponseReader): MatchHighlight {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val text = reader.readString(RESPONSE_FIELDS[1])!!
        val color = reader.readString(RESPONSE_FIELDS[2])!!
        return MatchHighlight(
          __typename = __typename,
          text = text,
          color = color
        )
      }

      /**
       * Wraps invoke so the class can be passed wherever Apollo expects a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<MatchHighlight> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * squadColorPalette and fullName are optional, while id, name, shortName and both flag lists are
   * required.
   */
  data class Squad(
    val __typename: String = "Squad",
    val squadColorPalette: String?,
    val id: Int,
    val name: String,
    val shortName: String,
    val flag: List<Flag>,
    val flagWithName: List<FlagWithName>,
    val fullName: String?
  ) {
    /**
     * Same index pairing as invoke: 0 typename, 1 palette, 2 id, 3 name, 4 shortName, 5 flag, 6
     * flagWithName, 7 fullName.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], squadColorPalette)
      writer.writeInt(RESPONSE_FIELDS[2], id)
      writer.writeString(RESPONSE_FIELDS[3], name)
      writer.writeString(RESPONSE_FIELDS[4], shortName)
      writer.writeList(RESPONSE_FIELDS[5], flag) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeList(RESPONSE_FIELDS[6], flagWithName) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeString(RESPONSE_FIELDS[7], fullName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("squadColorPalette", "squadColorPalette", null, true, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("shortName", "shortName", null, false, null),
        ResponseField.forList("flag", "flag", null, false, null),
        ResponseField.forList("flagWithName", "flagWithName", null, false, null),
        ResponseField.forString("fullName", "fullName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Squad {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val squadColorPalette = reader.readString(RESPONSE_FIELDS[1])
        val id = reader.readInt(RESPONSE_FIELDS[2])!!
        val name = reader.readString(RESPONSE_FIELDS[3])!!
        val shortName = reader.readString(RESPONSE_FIELDS[4])!!
        // readList returns a nullable list of nullable items: the first !! rejects a missing list,
        // and map { it!! } rejects null elements, so [flagA, null] throws at the second item while
        // an empty list becomes an empty List<Flag>.
        val flag = reader.readList<Flag>(RESPONSE_FIELDS[5]) { reader2 ->
          reader2.readObject<Flag> { reader ->
            Flag(reader)
          }
        }!!.map { it!! }
        // Parsed the same way as flag, but into FlagWithName objects so each list keeps its own
        // element type.
        val flagWithName = reader.readList<FlagWithName>(RESPONSE_FIELDS[6]) { reader2 ->
          reader2.readObject<FlagWithName> { reader ->
            FlagWithName(reader)
          }
        }!!.map { it!! }
        val fullName = reader.readString(RESPONSE_FIELDS[7])
        return Squad(
          __typename = __typename,
          squadColorPalette = squadColorPalette,
          id = id,
          name = name,
          shortName = shortName,
          flag = flag,
          flagWithName = flagWithName,
          fullName = fullName
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Flag and FlagWithName share the Artwork shape (typename plus src) but are separate classes,
   * one for each of the two selections inside squads.
   */
  data class Flag(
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

      /**
       * Both fields are required; src is unwrapped with !! like the typename.
       */
      operator fun invoke(reader: ResponseReader): Flag {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Flag(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class FlagWithName(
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

      operator fun invoke(reader: ResponseReader): FlagWithName {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return FlagWithName(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<FlagWithName> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Tour is required at the Match level; MatchData.invoke applies !! to the readObject result, so
   * a match without a tour fails to parse.
   */
  data class Tour(
    val __typename: String = "Tour",
    val id: Int,
    val name: String,
    val slug: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], slug)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("slug", "slug", null, false, null)
      )

      /**
       * id is read as Int and unwrapped; a null id throws here instead of defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readInt(RESPONSE_FIELDS[1])!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val slug = reader.readString(RESPONSE_FIELDS[3])!!
        return Tour(
          __typename = __typename,
          id = id,
          name = name,
          slug = slug
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * liveBroadcast itself is optional on a match, but once present its artwork list is required and
   * may not contain null entries.
   */
  data class LiveBroadcast(
    val __typename: String = "BroadcastChannel",
    val artwork: List<Artwork>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], artwork) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("artwork", "artwork", null, false, null)
      )

      /**
       * Uses the same readList, then !!, then map { it!! } pattern as the squad flag lists.
       */
      operator fun invoke(reader: ResponseReader): LiveBroadcast {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val artwork = reader.readList<Artwork>(RESPONSE_FIELDS[1]) { reader2 ->
          reader2.readObject<Artwork> { reader ->
            Artwork(reader)
          }
        }!!.map { it!! }
        return LiveBroadcast(
          __typename = __typename,
          artwork = artwork
        )
      }

      fun Mapper(): ResponseFieldMapper<LiveBroadcast> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Artwork element of a live broadcast; the same fields as Flag, kept as its own type for this
   * selection.
   */
  data class Artwork(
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

      operator fun invoke(reader: ResponseReader): Artwork {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val src = reader.readString(RESPONSE_FIELDS[1])!!
        return Artwork(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Artwork> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * Wraps the NetworkInfoFragment spread: the object carries only its typename, and all other data
   * comes through Fragments.
   */
  data class MyNetworkInfo(
    val __typename: String = "MyNetworkInfo",
    val fragments: Fragments
  ) {
    /**
     * The typename is written first; the fragment then writes its fields into this same writer,
     * matching how invoke reads them from the same reader.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    /**
     * Holds the one required fragment; unlike the top-level Fragments, its field has no condition
     * and is non-nullable.
     */
    data class Fragments(
      val networkInfoFragment: NetworkInfoFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeFragment(networkInfoFragment.marshaller())
      }

      companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * The !! makes a null result from readFragment fail the parse, because networkInfoFragment
         * cannot be null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val networkInfoFragment = reader.readFragment<NetworkInfoFragment>(RESPONSE_FIELDS[0]) { reader ->
            NetworkInfoFragment(reader)
          }!!
          return Fragments(
            networkInfoFragment = networkInfoFragment
          )
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * After the typename, the same reader is passed to Fragments, so NetworkInfoFragment's
       * fields are read at this object's level rather than from a child object.
       */
      operator fun invoke(reader: ResponseReader): MyNetworkInfo {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        return MyNetworkInfo(
          __typename = __typename,
          fragments = fragments
        )
      }

      fun Mapper(): ResponseFieldMapper<MyNetworkInfo> = ResponseFieldMapper { invoke(it) }
    }
  }

  /**
   * gUserSubscribedNotification is nullable because its spread depends on the
   * fetchNotificationData variable.
   */
  data class Fragments(
    val gUserSubscribedNotification: GUserSubscribedNotification?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeFragment(gUserSubscribedNotification?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forFragment("__typename", "__typename",
            listOf(ResponseField.Condition.booleanCondition("fetchNotificationData", false)))
      )

      operator fun invoke(reader: ResponseReader): Fragments {
        // There is no !! here: a null result from the conditional spread is kept as null.
        val gUserSubscribedNotification = reader.readFragment<GUserSubscribedNotification>(RESPONSE_FIELDS[0]) { reader ->
          GUserSubscribedNotification(reader)
        }
        return Fragments(
          gUserSubscribedNotification = gUserSubscribedNotification
        )
      }

      fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * Indexes 0 to 15 are the ones read by invoke and written by marshaller; the three
     * showJoinCount entries and the myNetworkInfo entry carry the same include conditions as the
     * directives in FRAGMENT_DEFINITION.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forInt("id", "id", null, false, null),
      ResponseField.forString("name", "name", null, false, null),
      ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
      ResponseField.forString("matchDetail", "matchDetail", null, true, null),
      ResponseField.forInt("joinedContestsCount", "joinedContestsCount", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
      ResponseField.forDouble("winningsAmount", "winningsAmount", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
      ResponseField.forInt("noOfTeams", "noOfTeams", null, true,
          listOf(ResponseField.Condition.booleanCondition("showJoinCount", false))),
      ResponseField.forEnum("status", "status", null, false, null),
      ResponseField.forEnum("lineupStatus", "lineupStatus", null, true, null),
      ResponseField.forBoolean("isFantasyLiveMatchAvailable", "isFantasyLiveMatchAvailable", null, true, null),
      ResponseField.forObject("matchHighlight", "matchHighlight", null, true, null),
      ResponseField.forList("squads", "squads", null, false, null),
      ResponseField.forObject("tour", "tour", null, false, null),
      ResponseField.forObject("liveBroadcast", "liveBroadcast", null, true, null),
      ResponseField.forObject("myNetworkInfo", "myNetworkInfo", null, true,
          listOf(ResponseField.Condition.booleanCondition("fetchNetworkInMatchData", false))),
      ResponseField.forString("__typename", "__typename", null, false, null)
    )

    /**
     * trimMargin strips everything up to and including each leading '|', and ${'$'} emits a
     * literal dollar so $showJoinCount stays a GraphQL variable instead of a Kotlin template; the
     * text spreads NetworkInfoFragment and GUserSubscribedNotification, so any operation using it
     * must define those fragments as well.
     */
    val FRAGMENT_DEFINITION: String =
        """
        |fragment MatchData on Match {
        |  __typename
        |  id
        |  name
        |  startTime
        |  matchDetail
        |  joinedContestsCount @include(if: ${'$'}showJoinCount)
        |  winningsAmount @include(if: ${'$'}showJoinCount)
        |  noOfTeams @include(if: ${'$'}showJoinCount)
        |  status
        |  lineupStatus
        |  isFantasyLiveMatchAvailable
        |  matchHighlight {
        |    __typename
        |    text
        |    color
        |  }
        |  squads {
        |    __typename
        |    squadColorPalette
        |    id
        |    name
        |    shortName
        |    flag {
        |      __typename
        |      src
        |    }
        |    flagWithName {
        |      __typename
        |      src
        |    }
        |    fullName
        |  }
        |  tour {
        |    __typename
        |    id
        |    name
        |    slug
        |  }
        |  liveBroadcast {
        |    __typename
        |    artwork {
        |      __typename
        |      src
        |    }
        |  }
        |  myNetworkInfo @include(if: ${'$'}fetchNetworkInMatchData) {
        |    __typename
        |    ...NetworkInfoFragment
        |  }
        |  ...GUserSubscribedNotification @include(if: ${'$'}fetchNotificationData)
        |}
        """.trimMargin()

    /**
     * Reads follow array order, and required fields are unwrapped immediately, so the first
     * missing required value stops the parse before any later field is read.
     */
    operator fun invoke(reader: ResponseReader): MatchData {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val id = reader.readInt(RESPONSE_FIELDS[1])!!
      val name = reader.readString(RESPONSE_FIELDS[2])!!
      // The cast matches the one in marshaller; readCustomType converts the raw value through the
      // DATE scalar adapter, and !! makes startTime mandatory.
      val startTime = reader.readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val matchDetail = reader.readString(RESPONSE_FIELDS[4])
      // joinedContestsCount, winningsAmount and noOfTeams share the showJoinCount condition, so
      // they are read without !! and are left null when that variable does not include them.
      val joinedContestsCount = reader.readInt(RESPONSE_FIELDS[5])
      val winningsAmount = reader.readDouble(RESPONSE_FIELDS[6])
      val noOfTeams = reader.readInt(RESPONSE_FIELDS[7])
      // status is kept as a raw string here and turned into MatchStatus by safeValueOf when the
      // instance is built; lineupStatus is converted only when non-null, through let.
      val status = reader.readString(RESPONSE_FIELDS[8])!!
      val lineupStatus = reader.readString(RESPONSE_FIELDS[9])?.let { RoundLineupStatus.safeValueOf(it) }
      val isFantasyLiveMatchAvailable = reader.readBoolean(RESPONSE_FIELDS[10])
      // A missing highlight stays null; when present, the callback parses it with MatchHighlight's
      // own field list.
      val matchHighlight = reader.readObject<MatchHighlight>(RESPONSE_FIELDS[11]) { reader ->
        MatchHighlight(reader)
      }
      // Every squad must be a non-null object, and an empty list is accepted as no squads.
      val squads = reader.readList<Squad>(RESPONSE_FIELDS[12]) { reader2 ->
        reader2.readObject<Squad> { reader ->
          Squad(reader)
        }
      }!!.map { it!! }
      // This is the only nested object here that is unwrapped with !!, matching its non-nullable
      // Tour property.
      val tour = reader.readObject<Tour>(RESPONSE_FIELDS[13]) { reader ->
        Tour(reader)
      }!!
      val liveBroadcast = reader.readObject<LiveBroadcast>(RESPONSE_FIELDS[14]) { reader ->
        LiveBroadcast(reader)
      }
      // Gated by fetchNetworkInMatchData in the field array, so this stays null unless the query
      // enables that variable.
      val myNetworkInfo = reader.readObject<MyNetworkInfo>(RESPONSE_FIELDS[15]) { reader ->
        MyNetworkInfo(reader)
      }
      // Fragment data is read last from the same reader, after all plain fields, mirroring the
      // order marshaller writes it.
      val fragments = Fragments(reader)
      return MatchData(
        __typename = __typename,
        id = id,
        name = name,
        startTime = startTime,
        matchDetail = matchDetail,
        joinedContestsCount = joinedContestsCount,
        winningsAmount = winningsAmount,
        noOfTeams = noOfTeams,
        status = MatchStatus.safeValueOf(status),
        lineupStatus = lineupStatus,
        isFantasyLiveMatchAvailable = isFantasyLiveMatchAvailable,
        matchHighlight = matchHighlight,
        squads = squads,
        tour = tour,
        liveBroadcast = liveBroadcast,
        myNetworkInfo = myNetworkInfo,
        fragments = fragments
      )
    }

    /**
     * Mapper that Apollo calls to build a MatchData from a response reader.
     */
    fun Mapper(): ResponseFieldMapper<MatchData> = ResponseFieldMapper { invoke(it) }
  }
}

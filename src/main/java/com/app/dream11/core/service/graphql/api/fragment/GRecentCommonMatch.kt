/*
 * Models the GraphQL fragment GRecentCommonMatch as immutable Kotlin data classes and converts
 * them to and from Apollo responses. Each class pairs a companion `invoke(reader)`, which reads
 * fields by index from its own private RESPONSE_FIELDS array, with a `marshaller()` that writes
 * the same fields in the same index order. The array, the reader, the writer and
 * FRAGMENT_DEFINITION must stay in step, so adding a field means editing all four. Every field is
 * declared non-optional, and each read ends in `!!`, so a missing value throws
 * NullPointerException instead of producing a partial object.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date

/**
 * Root model for one RecentCommonMatch; `__typename` defaults to the GraphQL type name, but
 * `invoke` always passes the value read from the response.
 */
data class GRecentCommonMatch(
  val __typename: String = "RecentCommonMatch",
  val id: Int,
  val name: String,
  val startTime: Date,
  val slug: String,
  val displayName: String,
  val squads: List<Squad>,
  val roundResult: String,
  val youTeamSummary: YouTeamSummary,
  val oppTeamSummary: OppTeamSummary,
  val tour: Tour
) {
  /**
   * Returns a lazy writer; nothing is written until Apollo invokes it with a ResponseWriter. Each
   * call passes RESPONSE_FIELDS at the same index the reader uses, so index 8 is youTeamSummary in
   * both directions.
   */
  fun marshaller(): ResponseFieldMarshaller {
    return ResponseFieldMarshaller {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      it.writeInt(RESPONSE_FIELDS[1], id)
      it.writeString(RESPONSE_FIELDS[2], name)
      // The cast is required because `writeCustom` only accepts a CustomTypeField; it succeeds
      // because index 3 is built with `forCustomType`, and moving that entry would make it throw
      // ClassCastException.
      it.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, startTime)
      it.writeString(RESPONSE_FIELDS[4], slug)
      it.writeString(RESPONSE_FIELDS[5], displayName)
      // The writer lambda receives a nullable list, hence `?.`; each Squad is written as a nested
      // object through its own marshaller, and an empty list produces an empty JSON array.
      it.writeList(RESPONSE_FIELDS[6], squads) { value, listItemWriter ->
        value?.forEach { squad ->
          listItemWriter.writeObject(squad.marshaller())
        }
      }
      it.writeString(RESPONSE_FIELDS[7], roundResult)
      // Nested objects delegate to their own marshallers, which use their own RESPONSE_FIELDS, not
      // the root array.
      it.writeObject(RESPONSE_FIELDS[8], youTeamSummary.marshaller())
      it.writeObject(RESPONSE_FIELDS[9], oppTeamSummary.marshaller())
      it.writeObject(RESPONSE_FIELDS[10], tour.marshaller())
    }
  }

  /**
   * Summary with typename UserRoundTeamSummary; it has the same fields as OppTeamSummary but is a
   * separate class with its own BestUserTeam type, so the two cannot be swapped.
   */
  data class YouTeamSummary(
    val __typename: String = "UserRoundTeamSummary",
    val displayName: String,
    val teamsCount: Int,
    val bestUserTeam: BestUserTeam
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], displayName)
        it.writeInt(RESPONSE_FIELDS[2], teamsCount)
        it.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
      }
    }

    companion object {
      /**
       * Private to this class, so indices 0..3 here are unrelated to the root array's indices.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
          ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
          )

      /**
       * Reads the four fields in array order and fails with NullPointerException on any null,
       * including a null bestUserTeam object.
       */
      operator fun invoke(reader: ResponseReader): YouTeamSummary = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val displayName = readString(RESPONSE_FIELDS[1])!!
        val teamsCount = readInt(RESPONSE_FIELDS[2])!!
        // `readObject` hands a sub-reader scoped to the nested object to the lambda, which builds
        // BestUserTeam from it.
        val bestUserTeam = readObject<BestUserTeam>(RESPONSE_FIELDS[3]) { reader ->
          BestUserTeam(reader)
        }!!
        YouTeamSummary(
          __typename = __typename,
          displayName = displayName,
          teamsCount = teamsCount,
          bestUserTeam = bestUserTeam
        )
      }

      /**
       * Adapts `invoke` to Apollo's ResponseFieldMapper interface for callers that need a mapper
       * object rather than a function.
       */
      fun Mapper(): ResponseFieldMapper<YouTeamSummary> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Team-points record (typename UserTeamPoints) nested under YouTeamSummary.
   */
  data class BestUserTeam(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], id)
        // totalPoints is a Double, so fractional points such as 52.5 round-trip unchanged.
        it.writeDouble(RESPONSE_FIELDS[2], totalPoints)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
          )

      /**
       * Same read-then-construct pattern as the other classes; all three fields are required.
       */
      operator fun invoke(reader: ResponseReader): BestUserTeam = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val totalPoints = readDouble(RESPONSE_FIELDS[2])!!
        BestUserTeam(
          __typename = __typename,
          id = id,
          totalPoints = totalPoints
        )
      }

      fun Mapper(): ResponseFieldMapper<BestUserTeam> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Mirrors YouTeamSummary field for field, but nests BestUserTeam1 instead of BestUserTeam.
   */
  data class OppTeamSummary(
    val __typename: String = "UserRoundTeamSummary",
    val displayName: String,
    val teamsCount: Int,
    val bestUserTeam: BestUserTeam1
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], displayName)
        it.writeInt(RESPONSE_FIELDS[2], teamsCount)
        it.writeObject(RESPONSE_FIELDS[3], bestUserTeam.marshaller())
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forInt("teamsCount", "teamsCount", null, false, null),
          ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
          )

      /**
       * Reads the summary and its nested BestUserTeam1; any null field throws.
       */
      operator fun invoke(reader: ResponseReader): OppTeamSummary = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val displayName = readString(RESPONSE_FIELDS[1])!!
        val teamsCount = readInt(RESPONSE_FIELDS[2])!!
        val bestUserTeam = readObject<BestUserTeam1>(RESPONSE_FIELDS[3]) { reader ->
          BestUserTeam1(reader)
        }!!
        OppTeamSummary(
          __typename = __typename,
          displayName = displayName,
          teamsCount = teamsCount,
          bestUserTeam = bestUserTeam
        )
      }

      fun Mapper(): ResponseFieldMapper<OppTeamSummary> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Identical in shape to BestUserTeam but a distinct type, so an instance of one cannot be
   * assigned where the other is expected.
   */
  data class BestUserTeam1(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], id)
        it.writeDouble(RESPONSE_FIELDS[2], totalPoints)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
          )

      /**
       * Reads id and totalPoints; a null in either throws.
       */
      operator fun invoke(reader: ResponseReader): BestUserTeam1 = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        val totalPoints = readDouble(RESPONSE_FIELDS[2])!!
        BestUserTeam1(
          __typename = __typename,
          id = id,
          totalPoints = totalPoints
        )
      }

      fun Mapper(): ResponseFieldMapper<BestUserTeam1> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Squad entry (typename BasicSquad) carrying a list of Flag objects and a short name.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val flag: List<Flag>,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        // Writes each Flag through its own marshaller; a null list reaches the lambda as null and
        // no items are written.
        it.writeList(RESPONSE_FIELDS[1], flag) { value, listItemWriter ->
          value?.forEach { flagItem ->
            listItemWriter.writeObject(flagItem.marshaller())
          }
        }
        it.writeString(RESPONSE_FIELDS[2], shortName)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
          )

      operator fun invoke(reader: ResponseReader): Squad = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // `!!` rejects a null list and `map { it!! }` rejects any null element, so a response list
        // like [flagA, null] throws instead of yielding a one-item list.
        val flag = readList<Flag>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Flag> { reader ->
              Flag(reader)
            }
        }!!.map { it!! }
        val shortName = readString(RESPONSE_FIELDS[2])!!
        Squad(
          __typename = __typename,
          flag = flag,
          shortName = shortName
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Artwork entry holding only a `src` string.
   */
  data class Flag(
    val __typename: String = "Artwork",
    val src: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeString(RESPONSE_FIELDS[1], src)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("src", "src", null, false, null)
          )

      /**
       * Both fields are required; a null `src` throws.
       */
      operator fun invoke(reader: ResponseReader): Flag = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val src = readString(RESPONSE_FIELDS[1])!!
        Flag(
          __typename = __typename,
          src = src
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  /**
   * Tour reference reduced to its typename and integer id.
   */
  data class Tour(
    val __typename: String = "BasicTour",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        it.writeString(RESPONSE_FIELDS[0], __typename)
        it.writeInt(RESPONSE_FIELDS[1], id)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
          )

      /**
       * Reads the id; a null id throws.
       */
      operator fun invoke(reader: ResponseReader): Tour = with(reader) {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readInt(RESPONSE_FIELDS[1])!!
        Tour(
          __typename = __typename,
          id = id
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper {
        invoke(it)
      }
    }
  }

  companion object {
    /**
     * Positions 0..10 here match the constructor order and are what `marshaller` and `invoke`
     * index into. Index 3 is the only custom-type entry, mapped to CustomType.DATE so the value is
     * handled as a java.util.Date.
     */
    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("id", "id", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forCustomType("startTime", "startTime", null, false,
            CustomType.DATE, null),
        ResponseField.forString("slug", "slug", null, false, null),
        ResponseField.forString("displayName", "displayName", null, false, null),
        ResponseField.forList("squads", "squads", null, false, null),
        ResponseField.forString("roundResult", "roundResult", null, false, null),
        ResponseField.forObject("youTeamSummary", "youTeamSummary", null, false, null),
        ResponseField.forObject("oppTeamSummary", "oppTeamSummary", null, false, null),
        ResponseField.forObject("tour", "tour", null, false, null)
        )

    /**
     * GraphQL source for this fragment; its selection set lists the same fields and nesting as the
     * RESPONSE_FIELDS arrays. `trimIndent` strips the common leading whitespace from the raw
     * string.
     */
    val FRAGMENT_DEFINITION: String = """
      fragment GRecentCommonMatch on RecentCommonMatch {
        __typename
        id
        name
        startTime
        slug
        displayName
        squads {
          __typename
          flag {
            __typename
            src
          }
          shortName
        }
        roundResult
        youTeamSummary {
          __typename
          displayName
          teamsCount
          bestUserTeam {
            __typename
            id
            totalPoints
          }
        }
        oppTeamSummary {
          __typename
          displayName
          teamsCount
          bestUserTeam {
            __typename
            id
            totalPoints
          }
        }
        tour {
          __typename
          id
        }
      }
      """.trimIndent()

    /**
     * Builds the root object by reading each field at its RESPONSE_FIELDS index; nested objects
     * and list items are read through their own classes' `invoke`.
     */
    operator fun invoke(reader: ResponseReader): GRecentCommonMatch = with(reader) {
      val __typename = readString(RESPONSE_FIELDS[0])!!
      val id = readInt(RESPONSE_FIELDS[1])!!
      val name = readString(RESPONSE_FIELDS[2])!!
      // The same CustomTypeField cast as in `marshaller`; the Date comes from the adapter the
      // client has registered for CustomType.DATE.
      val startTime = readCustomType<Date>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
      val slug = readString(RESPONSE_FIELDS[4])!!
      val displayName = readString(RESPONSE_FIELDS[5])!!
      // Each list item is read as a nested Squad object, and the same `!!` and `map { it!! }`
      // pattern rejects a null list or any null squad.
      val squads = readList<Squad>(RESPONSE_FIELDS[6]) { reader ->
          reader.readObject<Squad> { reader ->
            Squad(reader)
          }
      }!!.map { it!! }
      val roundResult = readString(RESPONSE_FIELDS[7])!!
      // Both summaries are required; a null for either one throws before the root object is built.
      val youTeamSummary = readObject<YouTeamSummary>(RESPONSE_FIELDS[8]) { reader ->
        YouTeamSummary(reader)
      }!!
      val oppTeamSummary = readObject<OppTeamSummary>(RESPONSE_FIELDS[9]) { reader ->
        OppTeamSummary(reader)
      }!!
      val tour = readObject<Tour>(RESPONSE_FIELDS[10]) { reader ->
        Tour(reader)
      }!!
      GRecentCommonMatch(
        __typename = __typename,
        id = id,
        name = name,
        startTime = startTime,
        slug = slug,
        displayName = displayName,
        squads = squads,
        roundResult = roundResult,
        youTeamSummary = youTeamSummary,
        oppTeamSummary = oppTeamSummary,
        tour = tour
      )
    }

    /**
     * Adapts the root `invoke` to ResponseFieldMapper so the fragment can be parsed wherever
     * Apollo expects a mapper.
     */
    fun Mapper(): ResponseFieldMapper<GRecentCommonMatch> = ResponseFieldMapper {
      invoke(it)
    }
  }
}

/*
 * Converts a GraphQL response for paginated recent matches into Kotlin data classes and writes
 * them back out. Each class keeps a private RESPONSE_FIELDS array. Its companion invoke(reader)
 * reads the fields in the array's order, and marshaller() writes them back in that same order.
 * Nested objects are built by calling the nested class's invoke and written by its own marshaller.
 * The nullable flags in the arrays match where the readers use !!, so a missing required field
 * fails while the object is being built.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.CustomType
import java.util.Date
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper

/**
 * Root object for the fragment. Its only payload is an optional list of edges, and invoke always
 * passes in the __typename it read rather than relying on the default.
 */
data class GRecentPerformance(
  val __typename: String = "PaginatedRecentMatches",
  val edges: List<Edge>?
) {
  /**
   * Writes at the root RESPONSE_FIELDS indices 0 and 1. When edges is null the list is written as
   * null, and value?. skips the per-item loop.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
      value?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
  }

  /**
   * One recent match. Only tour and dreamTeamPoints are nullable here, matching the true nullable
   * flags at indices 2 and 6 of RESPONSE_FIELDS.
   */
  data class Edge(
    val __typename: String = "RecentMatch",
    val id: Int,
    val tour: Tour?,
    val name: String,
    val startTime: Date,
    val userTeamsCount: Int,
    val dreamTeamPoints: Double?,
    val roundResult: String,
    val slug: String,
    val displayName: String,
    val squads: List<Squad>,
    val bestUserTeam: BestUserTeam
  ) {
    /**
     * Writes each property at the same index that invoke reads it from. A new property therefore
     * needs the same position in the constructor, in RESPONSE_FIELDS, in invoke and here.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      // If tour is null, the safe call passes a null marshaller and the field is written as null.
      writer.writeObject(RESPONSE_FIELDS[2], tour?.marshaller())
      writer.writeString(RESPONSE_FIELDS[3], name)
      // startTime is a custom scalar field, so it needs the custom-type field view
      writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, startTime)
      writer.writeInt(RESPONSE_FIELDS[5], userTeamsCount)
      writer.writeDouble(RESPONSE_FIELDS[6], dreamTeamPoints)
      writer.writeString(RESPONSE_FIELDS[7], roundResult)
      writer.writeString(RESPONSE_FIELDS[8], slug)
      writer.writeString(RESPONSE_FIELDS[9], displayName)
      // squads is non-null, so value?. only matches the lambda's nullable parameter type, and each
      // squad is written through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[10], squads) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[11], bestUserTeam.marshaller())
    }

    companion object {
      /**
       * Indices 0 to 11 are used by position, so reordering entries shifts every read and write.
       * Entry 4 comes from forCustomType with CustomType.DATE, which is why the casts to
       * CustomTypeField for startTime hold.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forObject("tour", "tour", null, true, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forCustomType("startTime", "startTime", null, false, CustomType.DATE, null),
          ResponseField.forInt("userTeamsCount", "userTeamsCount", null, false, null),
          ResponseField.forDouble("dreamTeamPoints", "dreamTeamPoints", null, true, null),
          ResponseField.forString("roundResult", "roundResult", null, false, null),
          ResponseField.forString("slug", "slug", null, false, null),
          ResponseField.forString("displayName", "displayName", null, false, null),
          ResponseField.forList("squads", "squads", null, false, null),
          ResponseField.forObject("bestUserTeam", "bestUserTeam", null, false, null)
      )

      /**
       * Arguments are positional in constructor order. Each !! throws NullPointerException when
       * the reader returns null for a field marked non-nullable. For example, a response without
       * bestUserTeam fails here instead of producing an Edge.
       */
      operator fun invoke(reader: ResponseReader): Edge {
        return Edge(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readObject<Tour>(RESPONSE_FIELDS[2]) { Tour(it) },
            reader.readString(RESPONSE_FIELDS[3])!!,
            reader.readCustomType<Date>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
            reader.readInt(RESPONSE_FIELDS[5])!!,
            reader.readDouble(RESPONSE_FIELDS[6]),
            reader.readString(RESPONSE_FIELDS[7])!!,
            reader.readString(RESPONSE_FIELDS[8])!!,
            reader.readString(RESPONSE_FIELDS[9])!!,
            reader.readList<Squad>(RESPONSE_FIELDS[10]) {
              // Each list element is read as a nested Squad object. A null element is turned away
              // by map { it!! }, so a list holding one null squad makes the whole edge fail.
              it.readObject<Squad> { Squad(it) }
            }!!.map { it!! },
            reader.readObject<BestUserTeam>(RESPONSE_FIELDS[11]) { BestUserTeam(it) }!!
        )
      }

      /**
       * Wraps invoke for callers that take a ResponseFieldMapper instead of calling the companion
       * directly.
       */
      fun Mapper(): ResponseFieldMapper<Edge> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Minimal tour reference with only a type name and an integer id, both required.
   */
  data class Tour(
    val __typename: String = "BasicTour",
    val id: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null)
      )

      /**
       * Reads __typename and id by index; either one missing throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Tour {
        return Tour(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Tour> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * A team in the match, holding a required list of flag artworks and a required short name.
   */
  data class Squad(
    val __typename: String = "BasicSquad",
    val flag: List<Flag>,
    val shortName: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeList(RESPONSE_FIELDS[1], flag) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
      writer.writeString(RESPONSE_FIELDS[2], shortName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forList("flag", "flag", null, false, null),
          ResponseField.forString("shortName", "shortName", null, false, null)
      )

      /**
       * The flag list follows the same rule as squads: a missing list or any null entry throws.
       */
      operator fun invoke(reader: ResponseReader): Squad {
        return Squad(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readList<Flag>(RESPONSE_FIELDS[1]) {
              it.readObject<Flag> { Flag(it) }
            }!!.map { it!! },
            reader.readString(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Squad> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Artwork for a flag, reduced to its src string.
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
       * Both fields are required, so a null src from the reader throws rather than producing an
       * empty Flag.
       */
      operator fun invoke(reader: ResponseReader): Flag {
        return Flag(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readString(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Flag> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * Points of the best team. Unlike dreamTeamPoints on Edge, totalPoints is non-null, so the field
   * is declared non-nullable at index 2.
   */
  data class BestUserTeam(
    val __typename: String = "UserTeamPoints",
    val id: Int,
    val totalPoints: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], id)
      writer.writeDouble(RESPONSE_FIELDS[2], totalPoints)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("id", "id", null, false, null),
          ResponseField.forDouble("totalPoints", "totalPoints", null, false, null)
      )

      /**
       * readDouble returns a nullable value, and !! turns a missing totalPoints into a
       * NullPointerException.
       */
      operator fun invoke(reader: ResponseReader): BestUserTeam {
        return BestUserTeam(
            reader.readString(RESPONSE_FIELDS[0])!!,
            reader.readInt(RESPONSE_FIELDS[1])!!,
            reader.readDouble(RESPONSE_FIELDS[2])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<BestUserTeam> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  companion object {
    /**
     * Query text of the fragment. Its selection set lists the same fields, nested the same way, as
     * the RESPONSE_FIELDS arrays, so a field added to one needs adding to the other.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment GRecentPerformance on PaginatedRecentMatches {\n  __typename\n  edges {\n    __typename\n    id\n    tour {\n      __typename\n      id\n    }\n    name\n    startTime\n    userTeamsCount\n    dreamTeamPoints\n    roundResult\n    slug\n    displayName\n    squads {\n      __typename\n      flag {\n        __typename\n        src\n      }\n      shortName\n    }\n    bestUserTeam {\n      __typename\n      id\n      totalPoints\n    }\n  }\n}"

    private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forList("edges", "edges", null, true, null)
    )

    /**
     * Unlike the nested lists, edges is read with ?.map. A missing edges field gives a null list,
     * while a null entry inside a present list still throws.
     */
    operator fun invoke(reader: ResponseReader): GRecentPerformance {
      return GRecentPerformance(
          reader.readString(RESPONSE_FIELDS[0])!!,
          reader.readList<Edge>(RESPONSE_FIELDS[1]) {
            // Each edge object is handed to Edge.invoke, which recursively reads tour, squads,
            // flags and bestUserTeam.
            it.readObject<Edge> { Edge(it) }
          }?.map { it!! }
      )
    }

    /**
     * Entry point for callers that need a ResponseFieldMapper for the whole fragment; it delegates
     * straight to invoke.
     */
    fun Mapper(): ResponseFieldMapper<GRecentPerformance> = ResponseFieldMapper { reader -> invoke(reader) }
  }
}

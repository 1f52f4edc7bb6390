/*
 * Converts a GraphQL fragment response into three nested Kotlin data classes and back again, using
 * Apollo's ResponseReader and ResponseFieldMarshaller. Each class keeps a private RESPONSE_FIELDS
 * array, and both its companion invoke and its marshaller index that same array by position.
 * Reading starts at CareerStatsBreakup.invoke, which passes a nested reader to
 * ContestsBreakup.invoke, which builds each list item through ContestStat.invoke. Writing follows
 * the same path down by nesting each child's marshaller. FRAGMENT_DEFINITION holds the matching
 * selection text.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * The __typename default applies only to direct construction, because invoke always passes the
 * value it read.
 */
data class CareerStatsBreakup(
    val __typename: String = "CareerStatsBreakup",
    val sports: Int,
    val series: Int,
    val matches: Int,
    val contests: Int,
    val winPct: Double,
    val contestsBreakup: ContestsBreakup
) {
  /**
   * Writes fields in RESPONSE_FIELDS order, and the nested object serializes itself with its own
   * field array through its own marshaller.
   */
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeInt(RESPONSE_FIELDS[1], sports)
    writer.writeInt(RESPONSE_FIELDS[2], series)
    writer.writeInt(RESPONSE_FIELDS[3], matches)
    writer.writeInt(RESPONSE_FIELDS[4], contests)
    writer.writeDouble(RESPONSE_FIELDS[5], winPct)
    writer.writeObject(RESPONSE_FIELDS[6], contestsBreakup.marshaller())
  }

  data class ContestsBreakup(
      val __typename: String = "ContestStatsBreakup",
      val isPrivacyEnabled: Boolean,
      val message: String,
      val contestStats: List<ContestStat>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], isPrivacyEnabled)
      writer.writeString(RESPONSE_FIELDS[2], message)
      // The item callback checks for a null list, so a null contestStats writes no items, and each
      // present item is nested through ContestStat's marshaller.
      writer.writeList(RESPONSE_FIELDS[3], contestStats) { value, listItemWriter ->
        if (value != null) {
          for (stat in value) {
            listItemWriter.writeObject(stat.marshaller())
          }
        }
      }
    }

    companion object {
      fun invoke(reader: ResponseReader): ContestsBreakup {
        // Each `!!` turns a missing required field into a NullPointerException instead of a partly
        // built object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val isPrivacyEnabled = reader.readBoolean(RESPONSE_FIELDS[1])!!
        val message = reader.readString(RESPONSE_FIELDS[2])!!
        // A null list stays null through `?.map`, but a null element inside a present list throws
        // at `it!!`, so the result is either null or a list with no null entries.
        val contestStats = reader.readList<ContestStat>(RESPONSE_FIELDS[3]) { reader ->
          reader.readObject<ContestStat> { ContestStat.invoke(it) }
        }?.map { it!! }
        return ContestsBreakup(__typename, isPrivacyEnabled, message, contestStats)
      }

      /**
       * Wraps invoke so callers that expect a ResponseFieldMapper can parse this type.
       */
      fun Mapper(): ResponseFieldMapper<ContestsBreakup> = ResponseFieldMapper { invoke(it) }

      /**
       * The positions 0 to 3 are shared by marshaller and invoke, so reordering these entries
       * without updating both would read and write the wrong fields.
       */
      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("isPrivacyEnabled", "isPrivacyEnabled", null, false, null),
          ResponseField.forString("message", "message", null, false, null),
          ResponseField.forList("contestStats", "contestStats", null, true, null)
      )
    }
  }

  data class ContestStat(
      val __typename: String = "ContestCount",
      val paidContestCount: Int,
      val contestType: String,
      val freeContestCount: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], paidContestCount)
      writer.writeString(RESPONSE_FIELDS[2], contestType)
      writer.writeInt(RESPONSE_FIELDS[3], freeContestCount)
    }

    companion object {
      /**
       * Every ContestStat field is required, so any null read fails the whole item and, through
       * the `it!!` list mapping, the enclosing parse.
       */
      fun invoke(reader: ResponseReader): ContestStat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val paidContestCount = reader.readInt(RESPONSE_FIELDS[1])!!
        val contestType = reader.readString(RESPONSE_FIELDS[2])!!
        val freeContestCount = reader.readInt(RESPONSE_FIELDS[3])!!
        return ContestStat(__typename, paidContestCount, contestType, freeContestCount)
      }

      fun Mapper(): ResponseFieldMapper<ContestStat> = ResponseFieldMapper { invoke(it) }

      private val RESPONSE_FIELDS = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("paidContestCount", "paidContestCount", null, false, null),
          ResponseField.forString("contestType", "contestType", null, false, null),
          ResponseField.forInt("freeContestCount", "freeContestCount", null, false, null)
      )
    }
  }

  companion object {
    fun invoke(reader: ResponseReader): CareerStatsBreakup {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val sports = reader.readInt(RESPONSE_FIELDS[1])!!
      val series = reader.readInt(RESPONSE_FIELDS[2])!!
      val matches = reader.readInt(RESPONSE_FIELDS[3])!!
      val contests = reader.readInt(RESPONSE_FIELDS[4])!!
      val winPct = reader.readDouble(RESPONSE_FIELDS[5])!!
      // readObject hands ContestsBreakup.invoke a reader scoped to the contestsBreakup object, and
      // the trailing `!!` makes a null object fail the parse.
      val contestsBreakup = reader.readObject<ContestsBreakup>(RESPONSE_FIELDS[6]) {
        ContestsBreakup.invoke(it)
      }!!
      return CareerStatsBreakup(__typename, sports, series, matches, contests, winPct, contestsBreakup)
    }

    fun Mapper(): ResponseFieldMapper<CareerStatsBreakup> = ResponseFieldMapper { invoke(it) }

    /**
     * None of the seven entries is nullable, and positions 0 to 6 match the write order in
     * marshaller and the read order in invoke.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("sports", "sports", null, false, null),
        ResponseField.forInt("series", "series", null, false, null),
        ResponseField.forInt("matches", "matches", null, false, null),
        ResponseField.forInt("contests", "contests", null, false, null),
        ResponseField.forDouble("winPct", "winPct", null, false, null),
        ResponseField.forObject("contestsBreakup", "contestsBreakup", null, false, null)
    )
    /**
     * The selection lists the same fields with the same nesting as the three RESPONSE_FIELDS
     * arrays, so adding a field means changing this string, the array, invoke and marshaller
     * together.
     */
    val FRAGMENT_DEFINITION: String =
        "fragment CareerStatsBreakup on CareerStatsBreakup {\n" +
            "  __typename\n" +
            "  sports\n" +
            "  series\n" +
            "  matches\n" +
            "  contests\n" +
            "  winPct\n" +
            "  contestsBreakup {\n" +
            "    __typename\n" +
            "    isPrivacyEnabled\n" +
            "    message\n" +
            "    contestStats {\n" +
            "      __typename\n" +
            "      paidContestCount\n" +
            "      contestType\n" +
            "      freeContestCount\n" +
            "    }\n" +
            "  }\n" +
            "}"
  }
}

package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.StatType
import com.apollographql.apollo.api.Operation
import o.OperationName
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import o.ResponseFieldMarshaller
import o.ResponseReader

// Nested result types CommonMatchesStats, CommonStat and CountOfFollowers, each with its
// field list, writer, reader and mapper, plus the query's operation name.
// Declared in the rest of the class: Data and the query document.
class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {
  /**
   * The __typename default applies only when an instance is built directly. invoke() always passes
   * the value read from the response.
   */
  data class CommonMatchesStats(
    val __typename: String = "CommonMatchesStats",
    val commonMatchesCount: Int,
    val commonStats: List<CommonStat>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], commonMatchesCount)
      // The callback's list parameter is nullable, and a null list writes no items.
      writer.writeList(RESPONSE_FIELDS[2], commonStats) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      /**
       * marshaller() and invoke() use fixed positions in this array, so reordering or adding
       * entries must be matched in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("commonMatchesCount", "commonMatchesCount", null, false, null),
        ResponseField.forList("commonStats", "commonStats", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CommonMatchesStats {
        // Each !! matches a field marked non-nullable in RESPONSE_FIELDS. A missing required value
        // throws NullPointerException instead of building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val commonMatchesCount = reader.readInt(RESPONSE_FIELDS[1])!!
        // Each item is read as a nested CommonStat object. map { it!! } throws if the list holds a
        // null entry, because commonStats is declared non-null.
        val commonStats = reader.readList<CommonStat>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readObject<CommonStat> { objectReader -> CommonStat(objectReader) }
        }!!.map { it!! }
        return CommonMatchesStats(__typename, commonMatchesCount, commonStats)
      }

      fun Mapper(): ResponseFieldMapper<CommonMatchesStats> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class CommonStat(
    val __typename: String = "CareerStat",
    val you: String,
    val opp: String,
    val statName: String,
    val statType: StatType,
    val youDisplayName: String?,
    val oppDisplayName: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], you)
      writer.writeString(RESPONSE_FIELDS[2], opp)
      writer.writeString(RESPONSE_FIELDS[3], statName)
      writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
      writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
      writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("you", "you", null, false, null),
        ResponseField.forString("opp", "opp", null, false, null),
        ResponseField.forString("statName", "statName", null, false, null),
        ResponseField.forEnum("statType", "statType", null, false, null),
        ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
        ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CommonStat {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val you = reader.readString(RESPONSE_FIELDS[1])!!
        val opp = reader.readString(RESPONSE_FIELDS[2])!!
        val statName = reader.readString(RESPONSE_FIELDS[3])!!
        // statType arrives as its raw string and is converted here. marshaller() writes
        // statType.rawValue back, so both directions use the same string form.
        val statType = StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4])!!)
        // The display names are flagged nullable and are read without !!, so null passes through
        // unchanged.
        val youDisplayName = reader.readString(RESPONSE_FIELDS[5])
        val oppDisplayName = reader.readString(RESPONSE_FIELDS[6])
        return CommonStat(__typename, you, opp, statName, statType, youDisplayName, oppDisplayName)
      }

      fun Mapper(): ResponseFieldMapper<CommonStat> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class CountOfFollowers(
    val __typename: String = "Count",
    val count: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], count)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("count", "count", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): CountOfFollowers {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // count is read as a Double, so a whole number such as 42 is held as 42.0.
        val count = reader.readDouble(RESPONSE_FIELDS[1])!!
        return CountOfFollowers(__typename, count)
      }

      fun Mapper(): ResponseFieldMapper<CountOfFollowers> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "profileQuery"
    }
  }
}

package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.StatType

class ProfileQuery : Query<ProfileQuery.Data, ProfileQuery.Data, Operation.Variables> {

    data class CareerStat(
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
            // The enum is written as its rawValue, the same string that safeValueOf in invoke
            // reads back.
            writer.writeString(RESPONSE_FIELDS[4], statType.rawValue)
            writer.writeString(RESPONSE_FIELDS[5], youDisplayName)
            writer.writeString(RESPONSE_FIELDS[6], oppDisplayName)
        }

        companion object {
            /**
             * Entries here are looked up by position: marshaller and invoke both read indexes 0–6
             * directly, so adding or reordering a field means updating both in step.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("you", "you", null, false, null),
                    ResponseField.forString("opp", "opp", null, false, null),
                    ResponseField.forString("statName", "statName", null, false, null),
                    ResponseField.forEnum("statType", "statType", null, false, null),
                    ResponseField.forString("youDisplayName", "youDisplayName", null, true, null),
                    ResponseField.forString("oppDisplayName", "oppDisplayName", null, true, null)
            )

            /**
             * Each `as String` cast throws if that required field comes back null; only the two
             * display names, declared nullable above, may be absent.
             */
            operator fun invoke(reader: ResponseReader): CareerStat = CareerStat(reader.readString(RESPONSE_FIELDS[0]) as String, reader.readString(RESPONSE_FIELDS[1]) as String, reader.readString(RESPONSE_FIELDS[2]) as String, reader.readString(RESPONSE_FIELDS[3]) as String, StatType.safeValueOf(reader.readString(RESPONSE_FIELDS[4]) as String), reader.readString(RESPONSE_FIELDS[5]), reader.readString(RESPONSE_FIELDS[6]))

          fun Mapper(): ResponseFieldMapper<CareerStat>
          {
              return ResponseFieldMapper.invoke { invoke(it) }
          }
        }
    }

    data class ChannelInfo(
            val __typename: String = "ChannelInfo",
            val channelUrl: String,
            val customType: ChannelCustomType
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], channelUrl)
            writer.writeString(RESPONSE_FIELDS[2], customType.rawValue)
        }

        companion object {
            /**
             * Same positional rule as CareerStat: marshaller and invoke use indexes 0–2 directly.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forString("channelUrl", "channelUrl", null, false, null),
                    ResponseField.forEnum("customType", "customType", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ChannelInfo = ChannelInfo(reader.readString(RESPONSE_FIELDS[0]) as String, reader.readString(RESPONSE_FIELDS[1]) as String, ChannelCustomType.safeValueOf(reader.readString(RESPONSE_FIELDS[2]) as String))

             fun Mapper(): ResponseFieldMapper<ChannelInfo> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

    /**
     * The default __typename is the GraphQL type name, not this class name; invoke always passes
     * the value read from the response instead.
     */
    data class CommonMatches(
            val __typename: String = "PaginatedCommonMatches",
            val edges: List<Edge>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeList(RESPONSE_FIELDS[1], edges) { value, listItemWriter ->
                value?.forEach {
                    listItemWriter.writeObject(it.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString("__typename", "__typename", null, false, null),
                    ResponseField.forList("edges", "edges", null, true, null)
            )

           operator fun invoke(reader: ResponseReader): CommonMatches {
               // every entry of a present list is required to be non-null
               return CommonMatches(reader.readString(RESPONSE_FIELDS[0])!!, reader.readList<Edge>(RESPONSE_FIELDS[1]) {
                   it.readObject<Edge> { objectReader -> Edge(objectReader) }
               }?.map { it!! })
            }

            fun Mapper(): ResponseFieldMapper<CommonMatches> {
                return ResponseFieldMapper.invoke { invoke(it) }
            }
        }
    }

}

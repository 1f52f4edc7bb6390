/*
 * Models a GraphQL fragment on Match as an immutable value holding an optional nested contest
 * summary, and converts it to and from Apollo responses. Reading starts at the outer companion
 * invoke, which reads the type name and then passes the nested object to ContestSummary's own
 * invoke. Writing mirrors this through the two marshallers. Each class keeps its own
 * RESPONSE_FIELDS array, and the indexes used when reading and writing must follow that array's
 * order.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class GContestSummary(
    val __typename: String = "Match",
    val contestSummary: ContestSummary?
) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // A null contestSummary is written as a null object, which its field declaration permits
        // because its nullable flag is true.
        writer.writeObject(RESPONSE_FIELDS[1], contestSummary?.marshaller())
    }

    data class ContestSummary(
        val __typename: String = "ContestSummary",
        val amountInWords: String,
        val tag: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], amountInWords)
            writer.writeString(RESPONSE_FIELDS[2], tag)
        }

        companion object {
            /**
             * All three fields are declared non-null, so the casts in invoke throw if the response
             * holds null for any of them.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("amountInWords", "amountInWords", null, false, null),
                ResponseField.forString("tag", "tag", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ContestSummary =
                reader.run {
                    ContestSummary(
                        __typename = readString(RESPONSE_FIELDS[0]) as String,
                        amountInWords = readString(RESPONSE_FIELDS[1]) as String,
                        tag = readString(RESPONSE_FIELDS[2]) as String
                    )
                }

            /**
             * Wraps invoke so Apollo can build a ContestSummary from a reader it supplies.
             */
            fun Mapper() = ResponseFieldMapper<ContestSummary> { invoke(it) }
        }
    }

    companion object {
        /**
         * trimMargin strips everything up to each leading bar, leaving the plain fragment text.
         */
        val FRAGMENT_DEFINITION: String = """
      |fragment GContestSummary on Match {
      |  __typename
      |  contestSummary {
      |    __typename
      |    amountInWords
      |    tag
      |  }
      |}""".trimMargin()

        private val RESPONSE_FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forObject("contestSummary", "contestSummary", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): GContestSummary =
            reader.run {
                GContestSummary(
                    __typename = readString(RESPONSE_FIELDS[0]) as String,
                    contestSummary = readObject<ContestSummary>(RESPONSE_FIELDS[1]) { reader ->
                        ContestSummary(reader)
                    }
                )
            }

        fun Mapper() = ResponseFieldMapper<GContestSummary> { invoke(it) }
    }
}

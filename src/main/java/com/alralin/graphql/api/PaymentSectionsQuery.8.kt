package com.alralin.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseReader
import com.apollographql.apollo.api.ResponseWriter

class PaymentSectionsQuery : Query<PaymentSectionsQuery.Data, PaymentSectionsQuery.Data, Operation.Variables> {
    data class Icon3(
        val __typename: String,
        val src: String
    ) {
        /**
         * Writes fields in RESPONSE_FIELDS order, matching what invoke reads back.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            /**
             * invoke and marshaller address these by position, so 0 must stay __typename and 1
             * must stay src.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon3 = reader.run {
                // Both fields are declared non-optional, so a null in the response throws
                // NullPointerException here rather than building an Icon3 with missing data.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                Icon3(
                    __typename = __typename,
                    src = src
                )
            }
        }
    }

    data class Icon4(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon4 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                Icon4(
                    __typename = __typename,
                    src = src
                )
            }
        }
    }

    data class Icon5(
        val __typename: String,
        val src: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            writer.writeString(RESPONSE_FIELDS[1], src)
        }

        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("src", "src", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Icon5 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val src = readString(RESPONSE_FIELDS[1])!!
                Icon5(
                    __typename = __typename,
                    src = src
                )
            }
        }
    }

    /**
     * __typename is always present, and at most one of the as* properties is expected to be set,
     * depending on that typename.
     */
    data class Option(
        val __typename: String,
        val asCardDetails: AsCardDetails?,
        val asNetbankingBanks: AsNetbankingBanks?,
        val asWalletDetails: AsWalletDetails?,
        val asUPIDetails: AsUPIDetails?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
            writer.writeString(RESPONSE_FIELDS[0], __typename)
            // Branches that were not selected are null here, so only the matching fragment's
            // fields are written after the typename.
            writer.writeFragment(asCardDetails?.marshaller())
            writer.writeFragment(asNetbankingBanks?.marshaller())
            writer.writeFragment(asWalletDetails?.marshaller())
            writer.writeFragment(asUPIDetails?.marshaller())
        }

        companion object {
            /**
             * invoke and marshaller rely on this index order. 0 is the typename and 1 to 4 are
             * CardDetails, NetbankingBanks, WalletDetails and UPIDetails. Reordering entries
             * without updating those indexes reads or writes the wrong branch.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CardDetails"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("NetbankingBanks"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("WalletDetails"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("UPIDetails"))
                ))
            )

            /**
             * Reads __typename first. Each readFragment then checks its type condition against
             * that name, so only the branch whose condition matches the returned typename yields
             * an object, and the others stay null.
             */
            operator fun invoke(reader: ResponseReader): Option = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val asCardDetails = reader.readFragment<AsCardDetails>(RESPONSE_FIELDS[1]) { reader ->
                    AsCardDetails(reader)
                }
                val asNetbankingBanks = reader.readFragment<AsNetbankingBanks>(RESPONSE_FIELDS[2]) { reader ->
                    AsNetbankingBanks(reader)
                }
                val asWalletDetails = reader.readFragment<AsWalletDetails>(RESPONSE_FIELDS[3]) { reader ->
                    AsWalletDetails(reader)
                }
                val asUPIDetails = reader.readFragment<AsUPIDetails>(RESPONSE_FIELDS[4]) { reader ->
                    AsUPIDetails(reader)
                }
                Option(
                    __typename = __typename,
                    asCardDetails = asCardDetails,
                    asNetbankingBanks = asNetbankingBanks,
                    asWalletDetails = asWalletDetails,
                    asUPIDetails = asUPIDetails
                )
            }
        }
    }
}

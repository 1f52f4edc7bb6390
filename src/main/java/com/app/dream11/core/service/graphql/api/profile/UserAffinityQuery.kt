/*
 * Defines a GraphQL query that always fetches the user's list of sport and site pairs, and fetches
 * a user type object only when its single boolean variable is true. The query object supplies the
 * query text, the variables and the name, and hands request building and response parsing to
 * Apollo runtime helpers. Parsing goes through responseFieldMapper into Data.invoke, which builds
 * each nested GetUserAffinity and GetGHUserType through that type's own invoke. Each marshaller
 * writes fields in the same RESPONSE_FIELDS order its invoke reads them, so the two must change
 * together.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.GHUserType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class UserAffinityQuery(
    val shouldCallUserType: Boolean
) : Query<UserAffinityQuery.Data, UserAffinityQuery.Data, Operation.Variables> {
    /**
     * Built once per instance and reads the constructor flag, so the value sent always matches the
     * one the query was created with.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // The key must match the $shouldCallUserType variable declared in QUERY_DOCUMENT, or the
        // server sees the variable as missing.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shouldCallUserType"] = shouldCallUserType
        }

        // Writes the same flag into the request's variables as a JSON boolean, matching the
        // Boolean! type the query declares.
        override fun marshaller(): InputFieldMarshaller =
            InputFieldMarshaller({ writer ->
                writer.writeBoolean("shouldCallUserType", shouldCallUserType)
            })
    }

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The parse overloads hand this query to SimpleOperationResponseParser, which builds the
     * result through this mapper.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> =
        ResponseFieldMapper { reader -> Data.invoke(reader) }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new okio Buffer and reuses the BufferedSource overload, so all parse
     * paths share one parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * The overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> =
        parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> =
        parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and does not use automatic persisted queries.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = scalarTypeAdapters
        )

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = false,
            withQueryDocument = true,
            scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
        )

    /**
     * Unlike the two overloads above, the caller chooses whether to persist the query and whether
     * to include its text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
        OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )

    override fun operationId(): String = OPERATION_ID

    /**
     * The raw data and the wrapped result are the same Data type, so the data is returned
     * unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    data class Data(
        val getUserAffinity: List<GetUserAffinity>,
        val getGHUserType: GetGHUserType?
    ) : Operation.Data {
        /**
         * Writes the list first, then the object; a null getGHUserType is written as a null
         * object.
         */
        override fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller({ writer ->
                writer.writeList(RESPONSE_FIELDS[0], getUserAffinity) { value, listItemWriter ->
                    value?.forEach { it.marshaller().let(listItemWriter::writeObject) }
                }
                writer.writeObject(RESPONSE_FIELDS[1], getGHUserType?.marshaller())
            })

        companion object {
            // Index 0 is the required list and index 1 is the optional object; invoke and
            // marshaller both read these by index.
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forList(
                    "getUserAffinity",
                    "getUserAffinity",
                    null,
                    false,
                    null
                ),
                // only requested when shouldCallUserType is true
                ResponseField.forObject(
                    "getGHUserType",
                    "getGHUserType",
                    null,
                    true,
                    listOf(
                        ResponseField.Condition.booleanCondition("shouldCallUserType", false)
                    )
                )
            )

            // A null list or any null element fails through !! with a NullPointerException.
            // getGHUserType is null when the field was skipped, for example when the query was
            // built with shouldCallUserType = false, or when the server returns null.
            operator fun invoke(reader: ResponseReader): Data =
                Data(
                    getUserAffinity = reader.readList(RESPONSE_FIELDS[0]) { reader ->
                        reader.readObject { reader -> GetUserAffinity.invoke(reader) }
                    }!!.map { it!! },
                    getGHUserType = reader.readObject(RESPONSE_FIELDS[1]) { reader -> GetGHUserType.invoke(reader) }
                )

            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> Data.invoke(reader) }
            }
        }
    }

    /**
     * The type is held as an enum and written back as its raw string.
     */
    data class GetGHUserType(
        val __typename: String = "GHUserTypeResponse",
        val ghUserType: GHUserType
    ) {
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // Writes the enum's rawValue, so the written form is the same string that invoke
                // read.
                writer.writeString(RESPONSE_FIELDS[1], ghUserType.rawValue)
            })

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forEnum(
                    "ghUserType",
                    "ghUserType",
                    null,
                    false,
                    null
                )
            )

            // Both fields are required; a missing value fails through !!, and the enum string is
            // converted with GHUserType.safeValueOf.
            operator fun invoke(reader: ResponseReader): GetGHUserType =
                GetGHUserType(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    ghUserType = GHUserType.safeValueOf(reader.readString(RESPONSE_FIELDS[1])!!)
                )

            fun Mapper(): ResponseFieldMapper<GetGHUserType> {
                return ResponseFieldMapper { reader -> GetGHUserType.invoke(reader) }
            }
        }
    }

    /**
     * One entry of the affinity list; all three fields are required by the schema mapping below.
     */
    data class GetUserAffinity(
        val __typename: String = "SportInfo",
        val sportId: Int,
        val siteId: Int
    ) {
        /**
         * Writes __typename, then sportId, then siteId, the same order invoke reads them.
         */
        fun marshaller(): ResponseFieldMarshaller =
            ResponseFieldMarshaller({ writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], sportId)
                writer.writeInt(RESPONSE_FIELDS[2], siteId)
            })

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString(
                    "__typename",
                    "__typename",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "sportId",
                    "sportId",
                    null,
                    false,
                    null
                ),
                ResponseField.forInt(
                    "siteId",
                    "siteId",
                    null,
                    false,
                    null
                )
            )

            // A missing __typename, sportId or siteId throws a NullPointerException through !!,
            // which fails the whole Data read.
            operator fun invoke(reader: ResponseReader): GetUserAffinity =
                GetUserAffinity(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    sportId = reader.readInt(RESPONSE_FIELDS[1])!!,
                    siteId = reader.readInt(RESPONSE_FIELDS[2])!!
                )

            fun Mapper(): ResponseFieldMapper<GetUserAffinity> {
                return ResponseFieldMapper { reader -> GetUserAffinity.invoke(reader) }
            }
        }
    }

    companion object {
        /**
         * Returned unchanged by operationId().
         */
        const val OPERATION_ID: String =
            "d444b9cba9c8ede57813bdf019b518da18a55f016560d13b8a8ae23153ea9b7a"

        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
              |query UserAffinityQuery(${'$'}shouldCallUserType: Boolean!) {
              |  getUserAffinity {
              |    __typename
              |    sportId
              |    siteId
              |  }
              |  getGHUserType @include(if: ${'$'}shouldCallUserType) {
              |    __typename
              |    ghUserType
              |  }
              |}
              """.trimMargin("|")
        )

        /**
         * Name of this operation
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            // Returns the same name the query declares in QUERY_DOCUMENT.
            override fun name() = "UserAffinityQuery"
        }
    }
}

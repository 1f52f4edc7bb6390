/*
 * Represents one GraphQL switchTeam mutation call built from four arguments, and turns its JSON
 * reply into typed objects. The init block captures the constructor values in an
 * Operation.Variables object. The request composer reads the query text, operation id and those
 * variables to build the request body. On the way back, every parse overload ends in
 * SimpleOperationResponseParser, which calls responseFieldMapper, so reading goes Data.Mapper,
 * then Data.invoke, then SwitchTeam.invoke. Equality, hashing, copy and destructuring all use the
 * same four constructor values in declaration order.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Holds the mutation arguments as immutable values and implements data-class style members by
 * hand, so two instances with equal arguments compare equal and hash alike.
 */
class SwitchTeamMutation(
    val contestId: String,
    val matchId: Int,
    val teamIds: List<Int>,
    val site: String
) : Mutation<SwitchTeamMutation.Data, SwitchTeamMutation.Data, Operation.Variables> {
    /**
     * Returns the fixed identifier from the companion object, which the request composer can use
     * when persisted queries are requested.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    /**
     * Data is both the raw and the wrapped data type in the Mutation generics, so the parsed value
     * passes through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * Returns the single Variables object built in init rather than building a new one per call.
     */
    override fun variables(): Operation.Variables {
        return variables
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return Data.Mapper()
    }

    /**
     * Defaults to no persisted query, with the full query document included, and the built-in
     * scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    /**
     * All three overloads end here, and the composer pulls the query text, id and variables back
     * from this operation.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        return OperationRequestBodyComposer.compose(
            operation = this,
            autoPersistQueries = autoPersistQueries,
            withQueryDocument = withQueryDocument,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Wraps the bytes in an okio Buffer so that byte input and stream input share one parsing
        // path.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // The parser walks the JSON with this operation's responseFieldMapper, so the shape it
        // reads is set by the RESPONSE_FIELDS arrays below.
        return SimpleOperationResponseParser.parse(
            source = source,
            operation = this,
            scalarTypeAdapters = scalarTypeAdapters
        )
    }
    
    /**
     * An operation variables
     */
    @Transient
    private val variables: Operation.Variables
    
    /**
     * The component functions follow constructor order, so destructuring gives contestId, matchId,
     * teamIds and site in that order.
     */
    operator fun component1(): String {
        return contestId
    }
    
    operator fun component2(): Int {
        return matchId
    }
    
    operator fun component3(): List<Int> {
        return teamIds
    }
    
    operator fun component4(): String {
        return site
    }

    /**
     * Each parameter defaults to the current value, so copy(site = x) changes only site and keeps
     * the same teamIds list reference.
     */
    fun copy(
        contestId: String = this.contestId,
        matchId: Int = this.matchId,
        teamIds: List<Int> = this.teamIds,
        site: String = this.site
    ): SwitchTeamMutation {
        return SwitchTeamMutation(contestId, matchId, teamIds, site)
    }
    
    /**
     * teamIds is compared with list equality, so the same ids in a different order make the two
     * mutations unequal.
     */
    override fun equals(other: Any?): Boolean {
            if (this === other) {
              return true
            }
            if (other !is SwitchTeamMutation) {
              return false
            }
            return contestId == other.contestId &&
                matchId == other.matchId &&
                teamIds == other.teamIds &&
                site == other.site
        
    }
    
    /**
     * Folds the four fields with multiplier 31 in the same order as equals, and Int overflow wraps
     * silently. With field hashes 1, 2, 3 and 4 this gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
            var result = contestId.hashCode()
            result = result * 31 + matchId
            result = result * 31 + teamIds.hashCode()
            result = result * 31 + site.hashCode()
            return result
        
    }
    
    override fun toString(): String {
            return "SwitchTeamMutation(contestId=$contestId, matchId=$matchId, teamIds=$teamIds, site=$site)"
        
    }
    
    /**
     * The top-level response holds exactly one non-null switchTeam result.
     */
    data class Data(
        val switchTeam: SwitchTeam
    ) : Operation.Data {
        /**
         * Writes switchTeam back under its response field and lets the nested object's marshaller
         * write the inner fields.
         */
        override fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                            writer.writeObject(RESPONSE_FIELDS[0], switchTeam.marshaller())
                        
                    }
                }
            
        }
        
        companion object {
            /**
             * Declares the single switchTeam field, whose four arguments each point at the
             * operation variable of the same name, and marks it non-optional.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forObject(
                        responseName = "switchTeam",
                        fieldName = "switchTeam",
                        arguments = mapOf(
                                "contestId" to mapOf(
                                    "kind" to "Variable"
                                    ,
                                    "variableName" to "contestId"
                                ),
                                "matchId" to mapOf(
                                    "kind" to "Variable"
                                    ,
                                    "variableName" to "matchId"
                                ),
                                "teamIds" to mapOf(
                                    "kind" to "Variable"
                                    ,
                                    "variableName" to "teamIds"
                                ),
                                "site" to mapOf(
                                    "kind" to "Variable"
                                    ,
                                    "variableName" to "site"
                                )
                            )
                        ,
                        optional = false,
                        conditions = null
                        
                    )
                )
            /**
             * Builds a new anonymous mapper on each call, and it only delegates to invoke.
             */
            fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
                override fun map(responseReader: ResponseReader): Data {
                        return Data(responseReader)
                    
                }
            }
            operator fun invoke(reader: ResponseReader): Data {
                    // The !! throws a NullPointerException when switchTeam is missing or null in
                    // the reply, so a null result never reaches callers.
                    val switchTeam = reader.readObject<SwitchTeam>(RESPONSE_FIELDS[0]) { objectReader ->
                        SwitchTeam(objectReader)
                    }!!
                    return Data(switchTeam = switchTeam)
                
            }
        }
        
    }
    
    /**
     * Only __typename is required; success and msg may be null when the server omits them.
     */
    data class SwitchTeam(
        val __typename: String = "SwitchTeamResult",
        val success: Boolean?,
        val msg: String?
    ) {
        /**
         * Writes the fields in the order of RESPONSE_FIELDS, so the output matches the layout that
         * invoke reads.
         */
        fun marshaller(): ResponseFieldMarshaller {
                return object : ResponseFieldMarshaller {
                    override fun marshal(writer: ResponseWriter) {
                            writer.writeString(
                                field = RESPONSE_FIELDS[0],
                                  value = __typename
                            )
                            writer.writeBoolean(
                                field = RESPONSE_FIELDS[1],
                                  value = success
                                
                            )
                            writer.writeString(
                                field = RESPONSE_FIELDS[2],
                                  value = msg
                                
                            )
                        
                    }
                }
            
        }
        
        companion object {
            /**
             * The marshaller and invoke reach these entries by index 0, 1 and 2, so reordering
             * this array would mismatch fields and values.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forString(
                        responseName = "__typename",
                        fieldName = "__typename",
                        arguments = null,
                        optional = false,
                        conditions = null
                    ),
                    ResponseField.forBoolean(
                        responseName = "success",
                        fieldName = "success",
                        arguments = null,
                        optional = true,
                        conditions = null
                    ),
                    ResponseField.forString(
                        responseName = "msg",
                        fieldName = "msg",
                        arguments = null,
                        optional = true,
                        conditions = null
                    )
                )
            fun Mapper(): ResponseFieldMapper<SwitchTeam> = object : ResponseFieldMapper<SwitchTeam> {
                override fun map(responseReader: ResponseReader): SwitchTeam {
                        return SwitchTeam(responseReader)
                    
                }
            }
            operator fun invoke(reader: ResponseReader): SwitchTeam {
                // Reading a null __typename throws here through !!, while null success or msg is
                // kept as null.
                return SwitchTeam(    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    success = reader.readBoolean(RESPONSE_FIELDS[1]),
                    msg = reader.readString(RESPONSE_FIELDS[2])
                )
            }
        }
        
    }
    
    /**
     * Holds the query text, id and name, shared by every instance because none of them depend on
     * the arguments.
     */
    companion object {
        /**
         * The GraphQL query, represented in a minimized way.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
                "mutation switchTeam(\$contestId: ID!, \$matchId: Int!, \$teamIds: [Int!]!, \$site: String!) {\n" +
                "  switchTeam(contestId: \$contestId, matchId: \$matchId, teamIds: \$teamIds, site: \$site) {\n" +
                "    __typename\n" +
                "    success\n" +
                "    msg\n" +
                "  }\n" +
                "}"
        )
        
        /**
         * Operation unique identifier.
         */
        const val OPERATION_ID: String = "166e598283697e273774f1cf9f60f049e34f0c8c83668059544b29a660b45ba4"
        
        /**
         * The returned name matches the operation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "switchTeam"
            }
        }
    }
    
    init {
        // Runs after construction and captures the constructor values, so the variables always
        // mirror this instance's arguments.
        variables = object : Operation.Variables() {
            // Maps each query variable name to its raw Kotlin value, with no scalar conversion
            // applied.
            override fun valueMap(): Map<String, Any?> = mapOf(
            
                "contestId" to contestId,
                "matchId" to matchId,
                "teamIds" to teamIds,
                "site" to site
            )
            
            // Writes each variable with a writer that matches its declared GraphQL type: ID!,
            // Int!, [Int!]! and String!.
            override fun marshaller(): InputFieldMarshaller {
                return InputFieldMarshaller { writer ->
                    writer.writeCustom(
                        "contestId",
                          CustomType.ID,
                          contestId
                    )
                    writer.writeInt(
                        "matchId",
                          matchId
                    )
                    // Writes teamIds as a list and emits each id as an Int in list order. An empty
                    // list is written as an empty array.
                    writer.writeList(
                        "teamIds"
                    ) { listItemWriter ->
                            for (teamIdsItem1 in teamIds) {
                                  listItemWriter.writeInt(teamIdsItem1)
                              }
                            
                          }
                    writer.writeString(
                        "site",
                          site
                    )
                }
            }
        }
    }
}

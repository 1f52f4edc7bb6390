/*
 * Describes one GraphQL query that asks the server for the match conditions of a given site and
 * match id, and maps the JSON answer into nested objects: Data holds an optional MatchConditions,
 * which holds an optional list of Stat name/value pairs. The request side flows from the
 * constructor values through the variables object into OperationRequestBodyComposer, together with
 * the query document, id and name held in the companion. The response side flows from every parse
 * overload into the BufferedSource one, where SimpleOperationResponseParser builds Data by calling
 * Data.invoke, MatchConditions.invoke and Stat.invoke in turn. The query methods also read and
 * overwrite two integer counters kept in the companion, so that state is shared by every instance.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashing use only site and matchId, the two constructor values, so two queries for
 * the same site and match compare equal.
 */
data class FetchMatchConditionsQuery(
  val site: String,
  val matchId: Int
) : Query<FetchMatchConditionsQuery.Data, FetchMatchConditionsQuery.Data, Operation.Variables> {
  override fun operationId(): String {
    var i = stateA + 33
    stateB = i % 128
    i %= 2
    val i14 = stateA + 113
    stateB = i14 % 128
    if (i14 % 2 != 0) {
      val i3 = 32 / 0
    }
    return OPERATION_ID
  }

  override fun queryDocument(): String {
    val i = stateA + 73
    stateB = i % 128
    val result = QUERY_DOCUMENT
    if (i % 2 != 0) {
      val length = (null as Array<Any>?)!!.size
    }
    var i13 = stateA + 83
    stateB = i13 % 128
    i13 %= 2
    return result
  }

  /**
   * The query's raw data type and its wrapped data type are both Data, so the value passes through
   * unchanged, including null.
   */
  override fun wrapData(data: Data?): Data? {
    val i = stateA + 71
    stateB = i % 128
    if (i % 2 != 0) {
      (null as FetchMatchConditionsQuery?)!!.hashCode()
    }
    return data
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // These keys must match the $site and $matchId variables declared in QUERY_DOCUMENT; for
      // example, site "cricket" and matchId 42 give the map {site=cricket, matchId=42}.
      result["site"] = site
      result["matchId"] = matchId
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Writes the same two values as valueMap into the request's variables object; both
      // properties are non-null, so neither write ever gets a null.
      return InputFieldMarshaller.invoke { writer ->
        writer.writeString("site", site)
        writer.writeInt("matchId", matchId)
      }
    }
  }

  override fun variables(): Operation.Variables {
    val i = stateA + 53
    stateB = i % 128
    val result = variables
    if (i % 2 != 0) {
      val i4 = 65 / 0
    }
    return result
  }

  override fun name(): OperationName {
    var i = stateA + 103
    stateB = i % 128
    i %= 2
    val result = OPERATION_NAME
    val i13 = stateB + 87
    stateA = i13 % 128
    if (i13 % 2 == 0) {
      (null as FetchMatchConditionsQuery?)!!.hashCode()
    }
    return result
  }

  data class Data(
    val matchConditions: MatchConditions?
  ) : Operation.Data {
    /**
     * Writes matchConditions back under its response field; when matchConditions is null, a null
     * object is written.
     */
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], matchConditions?.marshaller())
      }
    }

    companion object {
      /**
       * The one root field takes its matchId and site arguments as references to the operation
       * variables, resolved from the variables map. The true flag marks the field as optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                "matchConditions",
                  "matchConditions",
                  mapOf<String, Any>(
                    "matchId" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "matchId"
                    ),
                    "site" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "site"
                    )
                  ),
                  true,
                  null
                )
              )

      /**
       * Reads the matchConditions object through MatchConditions.invoke; a null or missing object
       * in the response leaves matchConditions null.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
                    matchConditions = reader.readObject<MatchConditions>(RESPONSE_FIELDS[0]) { reader ->
            MatchConditions.invoke(reader)
          }
                  )
      }

      /**
       * Gives the same mapping as responseFieldMapper, as a separate object that maps straight to
       * Data.invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
          return object : ResponseFieldMapper<Data> {
            override fun map(responseReader: ResponseReader): Data {
              return Data.invoke(responseReader)
            }
          }
        }
    }
  }

  data class MatchConditions(
    val __typename: String = "MatchStats",
    val stats: List<Stat?>?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Each list element is written as an object; a null Stat writes a null object, and a null
        // stats list is passed to the writer as null.
        writer.writeList(RESPONSE_FIELDS[1], stats) { list, listItemWriter ->
          list?.forEach { stat ->
            listItemWriter.writeObject(stat?.marshaller())
          }
        }
      }
    }

    companion object {
      /**
       * __typename is declared non-optional (false), while stats is optional (true), which matches
       * the nullability of the constructor properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("stats", "stats", null, true, null)
              )

      operator fun invoke(reader: ResponseReader): MatchConditions {
        return MatchConditions(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    stats = reader.readList<Stat>(RESPONSE_FIELDS[1]) { reader ->
            reader.readObject<Stat> { reader ->
              Stat.invoke(reader)
            }
          }
                  )
      }

      fun Mapper(): ResponseFieldMapper<MatchConditions> {
          return object : ResponseFieldMapper<MatchConditions> {
            override fun map(responseReader: ResponseReader): MatchConditions {
              return MatchConditions.invoke(responseReader)
            }
          }
        }
    }
  }

  data class Stat(
    val __typename: String = "MatchCondition",
    val name: String,
    val value: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeString(RESPONSE_FIELDS[2], value)
      }
    }

    companion object {
      /**
       * All three fields are declared non-optional, matching the three non-null properties of
       * Stat.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("value", "value", null, false, null)
              )

      operator fun invoke(reader: ResponseReader): Stat {
        return Stat(
                    __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                    name = reader.readString(RESPONSE_FIELDS[1])!!,
                    value = reader.readString(RESPONSE_FIELDS[2])!!
                  )
      }

      fun Mapper(): ResponseFieldMapper<Stat> {
          return object : ResponseFieldMapper<Stat> {
            override fun map(responseReader: ResponseReader): Stat {
              return Stat.invoke(responseReader)
            }
          }
        }
    }
  }

  /**
   * Builds a fresh mapper on each call; the parser in parse receives this operation and maps the
   * root object through Data.invoke.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    val mapper = ResponseFieldMapper.invoke { responseReader ->
      Data.invoke(responseReader)
    }
    val i = stateB + 3
    stateA = i % 128
    if (i % 2 == 0) {
      val length = (null as Array<Any>?)!!.size
    }
    return mapper
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    var i = stateA + 21
    stateB = i % 128
    i %= 2

    // Every other parse overload ends here: the ByteString ones wrap the bytes first, and the ones
    // without an adapters argument pass ScalarTypeAdapters.DEFAULT.
    val response = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    val i19 = stateA + 59
    stateB = i19 % 128
    if (i19 % 2 != 0) {
      (null as FetchMatchConditionsQuery?)!!.hashCode()
    }
    return response
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    var i = stateB + 89
    stateA = i % 128
    i %= 2

    val response = parse(byteString, ScalarTypeAdapters.DEFAULT)
    val i19 = stateB + 25
    stateA = i19 % 128
    if (i19 % 2 == 0) {
      (null as FetchMatchConditionsQuery?)!!.hashCode()
    }
    return response
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // Copies the bytes into an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    val response = parse(Buffer().write(byteString), scalarTypeAdapters)
    var i19 = stateA + 71
    stateB = i19 % 128
    i19 %= 2
    return response
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    var i = stateB + 73
    stateA = i % 128
    i %= 2

    val response = parse(source, ScalarTypeAdapters.DEFAULT)
    var i19 = stateA + 19
    stateB = i19 % 128
    i19 %= 2
    return response
  }

  /**
   * Always sends the full query document and never uses automatic persisted queries, whatever the
   * counters hold.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    var i = stateB + 37
    stateA = i % 128
    i %= 2

    val result = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)
    val i19 = stateB + 41
    stateA = i19 % 128
    if (i19 % 2 == 0) {
      val i7 = 12 / 0
    }
    return result
  }

  override fun composeRequestBody(): ByteString {
    var i = stateB + 115
    stateA = i % 128
    i = i % 2
    // Whether the document is included depends on the parity of stateB + 115: with stateB = 1 the
    // sum is 116, which is even, so the body is composed without the document; with stateB = 0 the
    // sum is 115, which is odd, so the document is included.
    val result = if (i == 0) {
            OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = false, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    } else {
            OperationRequestBodyComposer
        .compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)
    }

    val i19 = stateB + 3
    stateA = i19 % 128
    if (i19 % 2 == 0) {
      (null as FetchMatchConditionsQuery?)!!.hashCode()
    }
    return result
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    var i = stateB + 23
    stateA = i % 128
    i %= 2

    // Passes both flags through unchanged, so the caller alone decides whether the id, the
    // document or both go into the body.
    val result = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)
    var i13 = stateB + 53
    stateA = i13 % 128
    i13 %= 2
    return result
  }

  companion object {
    // Call counters; the parity checks against them guard branches that are never reached.
    private var stateA: Int = 1
    /**
     * Each store into either counter is a remainder mod 128 of a non-negative sum, so both always
     * stay between 0 and 127.
     */
    private var stateB: Int = 0

    const val OPERATION_ID: String = "0e1447a8c6d5e5533e18bff04970eccc0006f2bf18872c22f71e3482ea218dc2"

    /**
     * Minified once, when the companion is initialised. Its variable names and the argument names
     * of matchConditions are tied to the valueMap keys and to the argument maps in
     * Data.RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        "query fetchMatchConditions(\$site: String!, \$matchId: Int!) {\n" +
        "  matchConditions(matchId: \$matchId, site: \$site) {\n" +
        "    __typename\n" +
        "    stats {\n" +
        "      __typename\n" +
        "      name\n" +
        "      value\n" +
        "    }\n" +
        "  }\n" +
        "}"
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        // Must match the operation name declared in QUERY_DOCUMENT, fetchMatchConditions.
        return "fetchMatchConditions"
      }
    }

    /**
     * Runs once, when the companion is initialised, after the counters and constants above have
     * their values; it updates stateB from stateA.
     */
    init {
      var i = stateA + 115
      stateB = i % 128
      i %= 2
    }
  }
}

/*
 * Defines a GraphQL query for recommended users on the Apollo runtime: it turns optional limit and
 * screen inputs into variables, composes the request body, and maps the response into nested data
 * classes. Parsing runs from the parse overloads through SimpleOperationResponseParser into
 * responseFieldMapper, then Data, RecommendedUsers and Fragments, each reading its own fields from
 * the same ResponseReader. Marshallers write the same tree back out in that order. A private
 * decryptString routine recovers the parameter name used in one null check.
 */
package com.app.dream11.core.service.graphql.api.Social.recommendedfriends

import android.view.ViewConfiguration
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.GRecommendedFriends
import com.app.dream11.core.service.graphql.api.type.ScreenEnum
import crypto.Decryptor
import kotlin.jvm.internal.Intrinsics
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

/**
 * Both inputs default to Input.absent(), so an argument the caller never sets is left out of the
 * variables entirely.
 */
data class GetRecommendedFriendsQuery(
  val limit: Input<Int> = Input.absent(),
  val screen: Input<ScreenEnum> = Input.absent()
) : Query<GetRecommendedFriendsQuery.Data, GetRecommendedFriendsQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this anonymous object out of Java serialization; it reads the enclosing limit
   * and screen each time it is called, not copies of them.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val map = mutableMapOf<String, Any?>()
      // Only defined inputs enter the map, so an absent limit produces no "limit" key at all.
      if (limit.defined) {
        map["limit"] = limit.value
      }
      if (screen.defined) {
        map["screen"] = screen.value
      }
      return map
    }

    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The writer follows the same defined checks as valueMap, so the serialized variables
            // and the map always list the same keys.
            if (this@GetRecommendedFriendsQuery.limit.defined) {
  					writer.writeInt("limit", this@GetRecommendedFriendsQuery.limit.value)
  				}
  				if (this@GetRecommendedFriendsQuery.screen.defined) {
  					// The enum goes out as its rawValue string; a defined but null screen writes
  					// null.
  					writer.writeString("screen", (this@GetRecommendedFriendsQuery.screen.value as ScreenEnum?)?.rawValue)
  				}
        }
    }
  }

  override fun operationId(): String = OPERATION_ID
  override fun queryDocument(): String = QUERY_DOCUMENT
  override fun wrapData(data: Data?): Data? = data
  override fun variables(): Operation.Variables = variables
  override fun name(): OperationName = OPERATION_NAME
  /**
   * Each call builds a fresh mapper that hands the reader to Data's invoke operator.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
    override fun map(responseReader: ResponseReader): Data  = Data(responseReader)
  }

  @Throws(IOException::class)
  override fun parse(reader: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(reader, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
      // The bytes are copied into an okio Buffer so the BufferedSource overload can do the
      // parsing.
      val parse = parse(Buffer().write(byteString), scalarTypeAdapters)
      return parse
  }

  @Throws(IOException::class)
  override fun parse(reader: BufferedSource): Response<Data> {
    // The null check's message comes from decryptString, and its length argument is 6 minus the
    // scroll-bar fade duration shifted right 16 bits; any duration below 65536 shifts to 0,
    // keeping 6 chars.
    Intrinsics.checkNotNullParameter(reader, decryptString(intArrayOf(-1211411756, -256706233, -75523647, -1796311406),6  - (ViewConfiguration.getScrollBarFadeDuration() shr 0x10)).intern())
    return parse(reader, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  /**
   * The default body omits automatic persisted-query hashing and includes the full query document.
   */
  override fun composeRequestBody(): ByteString = composeRequestBody(false, true, ScalarTypeAdapters.DEFAULT)
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = composeRequestBody(false, true, scalarTypeAdapters)
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString = com.apollographql.apollo.api.internal.OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  data class Data(
    val recommendedUsers: RecommendedUsers?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], recommendedUsers?.marshaller())
    }

    companion object {
      /**
       * The recommendedUsers field is nullable (true) and takes its arguments from the limit and
       * screen variables, not from literal values.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
              ResponseField.forObject("recommendedUsers", "recommendedUsers", mapOf<String,
                  Any?>("limit" to mapOf("kind" to "Variable", "variableName" to "limit"),
          		"screen" to mapOf("kind"
                  to "Variable",
          	        "variableName" to "screen")), true, null)
              )

      /**
       * A null recommendedUsers in the response leaves the property null; otherwise the nested
       * reader builds RecommendedUsers.
       */
      operator fun invoke(reader: ResponseReader): Data {
        return Data(
          recommendedUsers = reader.readObject<RecommendedUsers>(RESPONSE_FIELDS[0]) { reader ->
            RecommendedUsers(reader)
          }
        )
      }

			  fun Mapper(): ResponseFieldMapper<com.app.dream11.core.service.graphql.api.Social.recommendedfriends.GetRecommendedFriendsQuery.Data> =object : ResponseFieldMapper<Data> {

				  override fun map(responseReader: ResponseReader): Data  =invoke(responseReader)

			  }

    }
  }

  data class RecommendedUsers(
    val __typename: String = "RecommendedUsers",
    val fragments: Fragments
  ) {
    /**
     * __typename is written first, then the fragment writes its fields into the same writer, so
     * the output stays flat, as in the response.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val gRecommendedFriends: GRecommendedFriends
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
          writer.writeFragment(gRecommendedFriends.marshaller())
      }

      companion object {
        /**
         * forFragment keyed on __typename lets the reader decide, from the type name, whether
         * GRecommendedFriends applies.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> =
            arrayOf(
                ResponseField.forFragment("__typename", "__typename", null)
                )

        operator fun invoke(reader: ResponseReader): Fragments {
          return Fragments(
            gRecommendedFriends = reader.readFragment<GRecommendedFriends>(RESPONSE_FIELDS[0]) {
              reader ->
              GRecommendedFriends(reader)
            }!!
          )
        }

        			  fun Mapper(): ResponseFieldMapper<com.app.dream11.core.service.graphql.api.Social.recommendedfriends.GetRecommendedFriendsQuery.RecommendedUsers.Fragments> =object : ResponseFieldMapper<Fragments> {

				override fun map(responseReader: ResponseReader): Fragments =invoke(responseReader)
  
			}

      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> =
          arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("__typename", "__typename", null, false, null)
            )

      /**
       * __typename is required: a missing value throws at the !!, before the fragments are read.
       */
      operator fun invoke(reader: ResponseReader): RecommendedUsers {
        return RecommendedUsers(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          fragments = Fragments.invoke(reader)
        )
      }

      			  fun Mapper(): ResponseFieldMapper<com.app.dream11.core.service.graphql.api.Social.recommendedfriends.GetRecommendedFriendsQuery.RecommendedUsers> =object : ResponseFieldMapper<RecommendedUsers> {

				  override fun map(responseReader: ResponseReader): RecommendedUsers  =invoke(responseReader)

			  }

    }
  }

  companion object {
    const val OPERATION_ID: String = "23e60cce7f760f3d8464a7361a81544c71c003f94562b94821f48093d7723fd3"
    /**
     * The document is minified once, when the companion object is initialized; its variable names
     * must match the keys written by the variables marshaller.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query GetRecommendedFriendsQuery(${'$'}limit: Int, ${'$'}screen: screenEnum) {\n  recommendedUsers(limit: ${'$'}limit, screen: ${'$'}screen) {\n    __typename\n    ...GRecommendedFriends\n  }\n}\nfragment GRecommendedFriends on RecommendedUsers {\n  __typename\n  edges {\n    __typename\n    id\n    userGuid\n    teamName\n    profilePic {\n      __typename\n      src\n    }\n    loyaltyLevel\n    skillScoreTotal {\n      __typename\n      totalScore\n    }\n    officialTick {\n      __typename\n      src\n    }\n    userType\n    connectionStatus\n    channelInfo {\n      __typename\n      channelUrl\n      customType\n    }\n  }\n  totalCount\n}")
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetRecommendedFriendsQuery"

    }

// Placeholder round-key schedule (18 entries) used by decryptString
private val keys:IntArray = IntArray(18)

/**
 * Returns the first length chars of the decoded text, taking two ints per block and producing four
 * chars per block, so encrypted must have an even number of entries.
 */
private fun decryptString(encrypted: IntArray, length: Int):String{
			// The lock guards the shared Decryptor.index, left and right, which every call
			// overwrites.
			synchronized(Decryptor.lock){
			val chunks = CharArray(4)
          		val output = CharArray(encrypted.size shl 1)
          		// Working on a clone means whatever Decryptor.schedule changes stays in this call
          		// and carries over from one block to the next.
          		val schedule=keys.clone()
          		Decryptor.index = 0		

    		/* Each pair of ints is decrypted as one block into four chars */
    while(Decryptor.index<encrypted.size){
      chunks[0] = (encrypted[Decryptor.index] shr 16).toChar()
      chunks[1] = encrypted[Decryptor.index].toChar()
      chunks[2] = (encrypted[Decryptor.index + 1] shr 16).toChar()
      chunks[3] = encrypted[Decryptor.index + 1].toChar()
      // Splitting each int into two 16-bit chars and joining them again gives back the original
      // 32-bit value as left or right.
      Decryptor.left = (chunks[0].code shl 16) + chunks[1].code
      Decryptor.right = (chunks[2].code shl 16) + chunks[3].code
      Decryptor.schedule(schedule)
      // Each of the 16 rounds mixes left with one schedule entry, folds substitute(left) into
      // right, then swaps the halves with three xors.
      for (i in 0..15) {
        Decryptor.left = Decryptor.left xor schedule[i]
        Decryptor.right = Decryptor.substitute(Decryptor.left) xor Decryptor.right
        Decryptor.left = Decryptor.left xor Decryptor.right 
        Decryptor.right = Decryptor.left xor Decryptor.right 
        Decryptor.left = Decryptor.left xor Decryptor.right 
      }
      // These three xors undo the swap from the final round before the last two schedule entries
      // are applied.
      Decryptor.left = Decryptor.left xor Decryptor.right 
      Decryptor.right = Decryptor.left xor Decryptor.right 
      Decryptor.left = Decryptor.left xor Decryptor.right 
      Decryptor.right = Decryptor.right xor schedule[16]
      Decryptor.left = Decryptor.left xor schedule[17]
      chunks[0] = (Decryptor.left ushr 16).toChar()
      chunks[1] = Decryptor.left.toChar()
      chunks[2] = (Decryptor.right ushr 16).toChar()
      chunks[3] = Decryptor.right.toChar()
      Decryptor.schedule(schedule)
      // Block n, which starts at index 2n, fills output positions 4n to 4n+3; for example, the
      // block at index 2 writes positions 4 to 7.
      output[Decryptor.index shl 1] = chunks[0]
      output[(Decryptor.index shl 1) + 1] = chunks[1]
      output[(Decryptor.index shl 1) + 2] = chunks[2]
      output[(Decryptor.index shl 1) + 3] = chunks[3]
      Decryptor.index = Decryptor.index + 2

    }
    
    // Four encrypted ints give 8 decoded chars, and with length 6 only the first 6 are kept.
    val result=String(output, 0, length)
    
    return result
		}
	}
  }

}

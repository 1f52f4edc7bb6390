/*
 * Reads the me object with the fields of ProfilePicFragment, using no variables. Parsing flows
 * from the parse overloads through SimpleOperationResponseParser into Data.invoke, which requires
 * me to be present. Me.invoke then reads __typename and hands the same reader to Fragments, so the
 * fragment reads its fields from that same object. Marshalling runs the other way: Me writes
 * __typename and then lets the fragment write into the same writer.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.app.dream11.core.service.graphql.api.fragment.ProfilePicFragment
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

class ProfilePicQuery : Query<ProfilePicQuery.Data, ProfilePicQuery.Data, Operation.Variables> {
  /**
   * The query declares no variables, so valueMap is empty and nothing is written for them in the
   * request body.
   */
  private val variables: Operation.Variables = Operation.EMPTY_VARIABLES

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * IOException is declared for unreadable input; the ByteString and default-adapter overloads
   * below all end in this one.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The default body sends the full document without the persisted-query form;
   * composeRequestBody() does the same with the default adapters.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Unlike a nullable root, me is non-null here: a null or missing me makes invoke throw instead
   * of yielding empty data.
   */
  data class Data(
    val me: Me
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], this.me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      /**
       * readObject returns null for a null me, and the !! then throws a NullPointerException, so a
       * successful parse always holds a Me.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val me = readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me(reader)
        }!!
        Data(me = me)
      }

      /**
       * The same reading as invoke, offered as a ResponseFieldMapper object for callers that need
       * one.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  data class Me(
    val __typename: String = "User",
    val fragments: Fragments
  ) {
    /**
     * The fragment's marshaller writes into this same writer, so its fields land beside __typename
     * in one object rather than in a nested one.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      this.fragments.marshaller().marshal(writer)
    }

    data class Fragments(
      val profilePicFragment: ProfilePicFragment
    ) {
      fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeFragment(this.profilePicFragment.marshaller())
      }

      companion object {
        /**
         * A fragment field with no type conditions, so readFragment runs the fragment reader
         * whatever the __typename.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forFragment("__typename", "__typename", null)
        )

        /**
         * ProfilePicFragment reads its own fields from the me object's reader; the !! throws if
         * readFragment yields null.
         */
        operator fun invoke(reader: ResponseReader): Fragments {
          val profilePicFragment = reader.readFragment<ProfilePicFragment>(RESPONSE_FIELDS[0]) { reader ->
            ProfilePicFragment(reader)
          }!!
          return Fragments(profilePicFragment)
        }

        fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null)
      )

      /**
       * Reads __typename first, then passes the same reader to Fragments, so both read fields of
       * the one me object.
       */
      operator fun invoke(reader: ResponseReader): Me = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val fragments = Fragments(reader)
        Me(__typename = __typename, fragments = fragments)
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper.invoke { Me(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "3355943857e77a85def87a875dda22ab0944d11fbb9546419b6631b2b6bbb522"

    /**
     * The fragment's definition is appended after a newline because the query only spreads
     * ...ProfilePicFragment by name; without that definition in the document the spread cannot be
     * resolved.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query ProfilePic {
        |  me {
        |    __typename
        |    ...ProfilePicFragment
        |  }
        |}
        """.trimMargin() + "\n" + ProfilePicFragment.FRAGMENT_DEFINITION
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "ProfilePic"
    }
  }
}

/*
 * Defines a GraphQL query with no variables that fetches the me object's __typename and userType,
 * and maps its response to typed objects and back. The parse overloads all lead to the Apollo
 * response parser, which calls responseFieldMapper, then Data.invoke, then Me.invoke. marshaller()
 * writes the same fields back out. Each nested class reads and writes through its own
 * RESPONSE_FIELDS array, so both paths depend on the order of entries in that array.
 */
package com.app.dream11.core.service.graphql.api.Social.Me

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.UserType
import com.apollographql.apollo.api.OperationName
import o.DecryptState
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer as ImmLeaksCleaner
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import okio.BufferedSource as cancelAlarm
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller as isEnabled
import com.apollographql.apollo.api.internal.QueryDocumentMinifier as onContextAvailable
import com.apollographql.apollo.api.Response as onLaunch
import com.apollographql.apollo.api.Operation as onStateChanged
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.ScalarTypeAdapters as saveState
import okio.Buffer as setAlarm
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser as setEnabled
import okio.ByteString

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName")
class MeUserTypeQuery : Query<MeUserTypeQuery.Data, MeUserTypeQuery.Data, onStateChanged.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  /**
   * The query declares no arguments, so the shared empty variables object is returned.
   */
  override fun variables(): onStateChanged.Variables = onStateChanged.EMPTY_VARIABLES

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data.invoke(it)
  }

  /**
   * The overloads that take no adapters pass saveState.DEFAULT and end up in the two-argument
   * source overload.
   */
  override fun parse(source: cancelAlarm): onLaunch<Data> = parse(source, saveState.DEFAULT)

  override fun parse(source: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> =
      setEnabled.parse(source, this, scalarTypeAdapters)

  /**
   * The ByteString is copied into a new Buffer so it can be read as a buffered source.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> =
      parse(setAlarm().write(byteString), scalarTypeAdapters)

  override fun parse(byteString: ByteString): onLaunch<Data> = parse(byteString, saveState.DEFAULT)

  /**
   * autoPersistQueries is false and withQueryDocument is true, so the body carries the full
   * minified query text.
   */
  override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString =
      ImmLeaksCleaner.compose(
          this,
          false,
          true,
          scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = ImmLeaksCleaner.compose(
          this,
          false,
          true,
          saveState.DEFAULT
      )

  /**
   * Lets the caller choose both flags instead of the fixed false/true used by the other two
   * overloads.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: saveState,
  ): ByteString = ImmLeaksCleaner.compose(
      this,
      autoPersistQueries,
      withQueryDocument,
      scalarTypeAdapters
  )

  // Decodes a string from the encoded tables held in the companion.
  private fun decryptString(offset: Int, lengthBase: Int, charBase: Int, xorKey: Byte, addend: Short): String =
      synchronized(DecryptState.lock) {
    // Runs under DecryptState.lock because index, current, previous and count are shared fields of
    // DecryptState, not locals.
    val builder = StringBuilder()
    var length = lengthBase + decryptKey
    // A computed length of -1 (for example lengthBase -55 plus decryptKey 54) means the real
    // length is stored in the table entry at decryptBase + offset.
    val lengthFromTable: Boolean = length == -1

    if (lengthFromTable) {
    length = if (decryptBytes != null) {
        (decryptBytes!![(decryptBase + offset)] + decryptKey).toByte().toInt()
    } else {
        (decryptShorts!![(decryptBase + offset)] + decryptKey).toShort().toInt()
    }

    }
    if (length > 0) {
        // Reading runs downward. With a given length of 3, index starts at offset + 1 +
        // decryptBase and reads two entries. When the length came from the table, the extra 1
        // skips past the entry that held the length.
        DecryptState.index = offset + length - 2 + decryptBase + (if (lengthFromTable) 1 else 0)
        // The first character comes only from charBase and decryptOffset. Each later character
        // adds a value read from the table to the previous character.
        DecryptState.current = (charBase + decryptOffset).toChar()
        builder.append(DecryptState.current)
        DecryptState.previous = DecryptState.current
        DecryptState.count = 1
        while (DecryptState.count < length) {
            // decryptBytes is checked first, so decryptShorts is only read when no byte table is
            // set.
            if (decryptBytes != null) {
        DecryptState.current = (DecryptState.previous.code +
            ((decryptBytes!![DecryptState.index--] + addend).toByte().toInt() xor xorKey.toInt())).toChar()
    } else {
        DecryptState.current = (DecryptState.previous.code +
            ((decryptShorts!![DecryptState.index--] + addend).toShort().toInt() xor xorKey.toInt())).toChar()
    }
            builder.append(DecryptState.current)
            DecryptState.previous = DecryptState.current
            ++DecryptState.count
        }
    }
    builder.toString()
  }

  data class Data(
    val me: Me
  ) : onStateChanged.Data {
    override fun marshaller(): isEnabled = isEnabled {
      // Index 0 must match the single entry in RESPONSE_FIELDS.
      it.writeObject(RESPONSE_FIELDS[0], me.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("me", "me", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // me is declared non-optional, so a null result throws at the !! and the response does not
        // parse.
        val me = reader.readObject<Me>(RESPONSE_FIELDS[0]) { reader ->
          Me.invoke(reader)
        }!!
        return Data(
          me = me
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class Me(
    val __typename: String = "User",
    val userType: UserType?
  ) {
    fun marshaller(): isEnabled = isEnabled {
      it.writeString(RESPONSE_FIELDS[0], __typename)
      // The enum is written as its rawValue string, or null when userType is absent.
      it.writeString(RESPONSE_FIELDS[1], userType?.rawValue)
    }

    companion object {
      /**
       * Index 0 is __typename and index 1 is userType. Both marshaller and invoke rely on this
       * order.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forEnum("userType", "userType", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): Me {
        // __typename is required, so a missing value throws here.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val userType = reader.readString(RESPONSE_FIELDS[1])
        // A null string stays null; only a present string is passed to UserType.safeValueOf.
        val Str2UserType = if (userType == null) {
            null
          } else {
            UserType.safeValueOf(userType)
          }
        return Me(
          __typename = __typename,
          userType = Str2UserType
        )
      }

      fun Mapper(): ResponseFieldMapper<Me> = ResponseFieldMapper { invoke(it) }
    }
  }

  companion object {
    /**
     * The text is minified once, when the companion is initialised, and reused by queryDocument().
     */
    val QUERY_DOCUMENT: String = onContextAvailable.minify("""
    |query MeUserTypeQuery {
    |  me {
    |    __typename
    |    userType
    |  }
    |}
    """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "MeUserTypeQuery"
    }

    const val OPERATION_ID: String =
        "6ec82ccc22cbdd56e32c5fa270d5449bd4e2e4ef9e623fdb3026d067fa774e6f"

    
	/**
	 * These fields are read only by decryptString; init sets four of them and leaves decryptShorts
	 * null.
	 */
	private var decryptKey: Int = 0
	private var decryptOffset: Int = 0
	private var decryptBase: Int = 0
	private var decryptBytes: ByteArray? = null
	private var decryptShorts: ShortArray? = null

	init {
		decryptKey = 54
		decryptOffset = 1396241928
		decryptBase = -1932563618
		decryptBytes = byteArrayOf(-48, -58, -77, -89, -62, -88)
	 }
  }
}

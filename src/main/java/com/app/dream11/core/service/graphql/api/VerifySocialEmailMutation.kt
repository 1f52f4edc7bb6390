package com.app.dream11.core.service.graphql.api

import android.view.KeyEvent
import android.view.View
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.SocialPlatforms
import java.io.IOException
import java.util.LinkedHashMap
import o.Animatable2Compat
import o.ComponentActivityOperationName
import o.ImmLeaksCleaner
import o.OnBackPressedCallback
import o.QueryInterceptorDatabaseBlockCipher
import o.QueryInterceptorDatabaseShiftDecoder
import o.QueryInterceptorDatabaseXorDecoder
import o.ViewGroupOverlayImpl
import o.addCancellable
import o.cancelAlarm
import o.getTrimPathStart
import o.handleOnBackPressed
import o.initializeReflectiveFields
import o.isEnabled
import o.onContextAvailable
import o.onLaunch
import o.onStateChanged
import o.removeCancellable
import o.saveState
import o.setAlarm
import o.setEnabled
import okio.ByteString

class VerifySocialEmailMutation(
  private val token: String,
  private val platform: SocialPlatforms
) : Mutation<VerifySocialEmailMutation.Data, VerifySocialEmailMutation.Data, onStateChanged.values> {
  @Transient
  private val variables: onStateChanged.values = object : onStateChanged.values() {
        override fun valueMap(): Map<String, Any?> {
            val map = LinkedHashMap<String, Any?>()
            map[decodeBlocks(intArrayOf(), 4 - KeyEvent.getModifierMetaStateMask().toByte()).intern()] =
                this@VerifySocialEmailMutation.getToken()
            map["platform"] = this@VerifySocialEmailMutation.getPlatform()
            return map
        }

        override fun marshaller(): initializeReflectiveFields {
            return object : initializeReflectiveFields {
                override fun marshal(writer: OnBackPressedCallback) {
                    writer.writeString(decodeXor(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern(),
                        this@VerifySocialEmailMutation.getToken())
                    writer.writeString("platform", this@VerifySocialEmailMutation.getPlatform().rawValue)
                }
            }
        }
  }

  override fun operationId(): String = OPERATION_ID

  override fun wrapData(data: Data?): Data? = data

  fun getToken(): String = token

  fun getPlatform(): SocialPlatforms = platform

  override fun queryDocument(): String {
        return QUERY_DOCUMENT
  }

  override fun variables(): onStateChanged.values {
        return variables
  }

  override fun name(): ComponentActivityOperationName {
        return OPERATION_NAME
  }

  override fun responseFieldMapper(): addCancellable<Data> {
        return object : addCancellable<Data> {
            override fun map(responseReader: removeCancellable): Data {
                return Data.invoke(responseReader)
            }
        }
  }

  override fun composeRequestBody(): ByteString {
        return composeRequestBody(saveState.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString {
        return ImmLeaksCleaner.values(this, false,
            true, scalarTypeAdapters)
  }

  override fun composeRequestBody(
    autoPersist: Boolean,
    streamSerializeVariables: Boolean,
    scalarTypeAdapters: saveState
  ): ByteString {
        return ImmLeaksCleaner.values(this, autoPersist,
           streamSerializeVariables, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(
    byteString: ByteString,
    scalarTypeAdapters: saveState
  ): onLaunch<Data> {
        return parse(setAlarm().values(byteString) as cancelAlarm,scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): onLaunch<Data> {
        return parse(byteString, saveState.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: cancelAlarm): onLaunch<Data> {
        return parse(source, saveState.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(source: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> {
        return setEnabled.parse(source, this, scalarTypeAdapters)
  }

  fun component1(): String = token

  fun component2(): SocialPlatforms = platform

  fun copy(token: String = this.token, platform: SocialPlatforms = this.platform): VerifySocialEmailMutation =
      VerifySocialEmailMutation(token, platform)

  override fun toString(): String = "VerifySocialEmailMutation(token=$token, platform=$platform)"

  override fun hashCode(): Int = token.hashCode() * 31 + platform.hashCode()

  override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifySocialEmailMutation) return false

        if (token != other.token) return false
        if (platform != other.platform) return false

        return true
  }

  class Data(private val verifySocialEmail: VerifySocialEmail) : onStateChanged.valueOf {
        override fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: handleOnBackPressed) {
                    writer.writeObject(RESPONSE_FIELDS[0], verifySocialEmail.marshaller())
                }
            }
        }

        fun getVerifySocialEmail(): VerifySocialEmail = verifySocialEmail

        fun component1(): VerifySocialEmail = verifySocialEmail

        fun copy(verifySocialEmail: VerifySocialEmail = this.verifySocialEmail): Data = Data(verifySocialEmail)

        override fun toString(): String = "Data(verifySocialEmail=$verifySocialEmail)"

        override fun hashCode(): Int = verifySocialEmail.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            if (verifySocialEmail != other.verifySocialEmail) return false

            return true
        }

        companion object {
            private var keyChars = charArrayOf()

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.valueOf.`HaptikSDK$a`("verifySocialEmail", "verifySocialEmail",
                    Animatable2Compat.toString(
                        ViewGroupOverlayImpl.valueOf(decode(byteArrayOf(), true, intArrayOf()).intern(),
                            Animatable2Compat.toString(
                                ViewGroupOverlayImpl.valueOf("kind", "Variable"),
                                ViewGroupOverlayImpl.valueOf("variableName",
                                    decode(byteArrayOf(), true, intArrayOf()).intern()))),
                        ViewGroupOverlayImpl.valueOf("platform",
                            Animatable2Compat.toString(
                                ViewGroupOverlayImpl.valueOf("kind", "Variable"),
                                ViewGroupOverlayImpl.valueOf("variableName", "platform")))),
                    false,
                    null
                )
            )

            operator fun invoke(reader: removeCancellable): Data {
                return Data(reader.readObject<VerifySocialEmail>(RESPONSE_FIELDS[0],
                    getTrimPathStart {
                        VerifySocialEmail.invoke(it)
                    }
                )!!)
            }


            fun Mapper(): addCancellable<Data> {
                return object : addCancellable<Data> {
                    override fun map(responseReader: removeCancellable): Data {
                        return invoke(responseReader)
                    }
                }
            }

            // Restores an obfuscated string from the shared character table:
            // params holds start, length, subtracted shift and rotation.
            private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String {
                synchronized(QueryInterceptorDatabaseShiftDecoder.lock) {
                    val start = params[0]
                    val length = params[1]
                    val shift = params[2]
                    val rotation = params[3]
                    val table = keyChars
                    var chars = CharArray(length)
                    System.arraycopy(table, start, chars, 0, length)
                    if (flags != null) {
                        val doubled = CharArray(length)
                        QueryInterceptorDatabaseShiftDecoder.toString = 0
                        var previous = '\u0000'
                        while (QueryInterceptorDatabaseShiftDecoder.toString < length) {
                            if (flags[QueryInterceptorDatabaseShiftDecoder.toString] == 1.toByte()) {
                                doubled[QueryInterceptorDatabaseShiftDecoder.toString] =
                                    ((chars[QueryInterceptorDatabaseShiftDecoder.toString].code shl 1) + 1 - previous.code).toChar()
                            } else {
                                doubled[QueryInterceptorDatabaseShiftDecoder.toString] =
                                    ((chars[QueryInterceptorDatabaseShiftDecoder.toString].code shl 1) - previous.code).toChar()
                            }
                            previous = doubled[QueryInterceptorDatabaseShiftDecoder.toString]
                            QueryInterceptorDatabaseShiftDecoder.toString++
                        }
                        chars = doubled
                    }
                    if (rotation > 0) {
                        val copy = CharArray(length)
                        System.arraycopy(chars, 0, copy, 0, length)
                        val tail = length - rotation
                        System.arraycopy(copy, 0, chars, tail, rotation)
                        System.arraycopy(copy, rotation, chars, 0, tail)
                    }
                    if (reverse) {
                        val reversed = CharArray(length)
                        QueryInterceptorDatabaseShiftDecoder.toString = 0
                        while (QueryInterceptorDatabaseShiftDecoder.toString < length) {
                            reversed[QueryInterceptorDatabaseShiftDecoder.toString] =
                                chars[length - QueryInterceptorDatabaseShiftDecoder.toString - 1]
                            QueryInterceptorDatabaseShiftDecoder.toString++
                        }
                        chars = reversed
                    }
                    if (shift > 0) {
                        QueryInterceptorDatabaseShiftDecoder.toString = 0
                        while (QueryInterceptorDatabaseShiftDecoder.toString < length) {
                            chars[QueryInterceptorDatabaseShiftDecoder.toString] =
                                (chars[QueryInterceptorDatabaseShiftDecoder.toString].code - params[2]).toChar()
                            QueryInterceptorDatabaseShiftDecoder.toString++
                        }
                    }
                    return String(chars)
                }
            }
        }
    }

    class VerifySocialEmail(
        private val __typename: String = "verifySocialEmailResponse",
        private val message: String,
        private val success: Boolean
    ) {
        fun get__typename(): String = __typename

        fun getMessage(): String = message

        fun getSuccess(): Boolean = success

        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: handleOnBackPressed) {
                    writer.values(RESPONSE_FIELDS[0], __typename)
                    writer.values(RESPONSE_FIELDS[1], message)
                    writer.writeBoolean(RESPONSE_FIELDS[2], success)
                }
            }
        }

        fun component1(): String = __typename

        fun component2(): String = message

        fun component3(): Boolean = success

        fun copy(
            __typename: String = this.__typename,
            message: String = this.message,
            success: Boolean = this.success
        ): VerifySocialEmail =
            VerifySocialEmail(__typename, message, success)


        override fun toString(): String =
            "VerifySocialEmail(__typename=$__typename, message=$message, success=$success)"


        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + (if (success) 1 else 0)
            return result
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is VerifySocialEmail) return false

            if (__typename != other.__typename) return false
            if (message != other.message) return false
            if (success != other.success) return false

            return true
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null),
                ResponseField.valueOf.`HaptikSDK$b`("message", "message", null, false, null),
                ResponseField.valueOf.`ag$a`("success", "success", null, false, null)
            )

            operator fun invoke(reader: removeCancellable): VerifySocialEmail {
                return VerifySocialEmail(reader.toString(RESPONSE_FIELDS[0])!!,
                    reader.toString(RESPONSE_FIELDS[1])!!,
                    reader.readBoolean(RESPONSE_FIELDS[2])!!
                )
            }

            fun Mapper(): addCancellable<VerifySocialEmail> {
                return object : addCancellable<VerifySocialEmail> {
                    override fun map(responseReader: removeCancellable): VerifySocialEmail {
                        return invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        // Key schedule for the block decoder of the variables map key
        private val blockKeys = intArrayOf()

        // Key for the xor decoder of the written variable name
        private const val XOR_KEY = 4305732128043237490L

        private val QUERY_DOCUMENT: String = onContextAvailable.toString("""
      |mutation verifySocialEmail(${'$'}token: String!, ${'$'}platform: SocialPlatforms!) {
      |  verifySocialEmail(token: ${'$'}token, platform: ${'$'}platform) {
      |    __typename
      |    message
      |    success
      |  }
      |}
    """.trimMargin())

        fun getQUERY_DOCUMENT(): String = QUERY_DOCUMENT

        private val OPERATION_NAME: ComponentActivityOperationName = object : ComponentActivityOperationName {
        override fun name(): String {
            return "verifySocialEmail"
        }
    }

        fun getOPERATION_NAME(): ComponentActivityOperationName = OPERATION_NAME

        // Restores an obfuscated string stored as pairs of 32-bit blocks run through a 16-round Feistel network.
        private fun decodeBlocks(data: IntArray, length: Int): String {
            synchronized(QueryInterceptorDatabaseBlockCipher.lock) {
                val block = CharArray(4)
                val out = CharArray(data.size shl 1)
                val keys = blockKeys.clone()
                QueryInterceptorDatabaseBlockCipher.values = 0
                while (QueryInterceptorDatabaseBlockCipher.values < data.size) {
                    block[0] = (data[QueryInterceptorDatabaseBlockCipher.values] shr 16).toChar()
                    block[1] = data[QueryInterceptorDatabaseBlockCipher.values].toChar()
                    block[2] = (data[QueryInterceptorDatabaseBlockCipher.values + 1] shr 16).toChar()
                    block[3] = data[QueryInterceptorDatabaseBlockCipher.values + 1].toChar()
                    QueryInterceptorDatabaseBlockCipher.toString = (block[0].code shl 16) + block[1].code
                    QueryInterceptorDatabaseBlockCipher.rightHalf = (block[2].code shl 16) + block[3].code
                    QueryInterceptorDatabaseBlockCipher.toString(keys)
                    for (round in 0 until 16) {
                        QueryInterceptorDatabaseBlockCipher.toString =
                            QueryInterceptorDatabaseBlockCipher.toString xor keys[round]
                        QueryInterceptorDatabaseBlockCipher.rightHalf =
                            QueryInterceptorDatabaseBlockCipher.values(QueryInterceptorDatabaseBlockCipher.toString) xor
                                QueryInterceptorDatabaseBlockCipher.rightHalf
                        val swap = QueryInterceptorDatabaseBlockCipher.toString
                        QueryInterceptorDatabaseBlockCipher.toString = QueryInterceptorDatabaseBlockCipher.rightHalf
                        QueryInterceptorDatabaseBlockCipher.rightHalf = swap
                    }
                    val left = QueryInterceptorDatabaseBlockCipher.toString
                    QueryInterceptorDatabaseBlockCipher.toString = QueryInterceptorDatabaseBlockCipher.rightHalf
                    QueryInterceptorDatabaseBlockCipher.rightHalf = left
                    QueryInterceptorDatabaseBlockCipher.rightHalf = left xor keys[16]
                    QueryInterceptorDatabaseBlockCipher.toString = QueryInterceptorDatabaseBlockCipher.toString xor keys[17]
                    block[0] = (QueryInterceptorDatabaseBlockCipher.toString ushr 16).toChar()
                    block[1] = QueryInterceptorDatabaseBlockCipher.toString.toChar()
                    block[2] = (QueryInterceptorDatabaseBlockCipher.rightHalf ushr 16).toChar()
                    block[3] = QueryInterceptorDatabaseBlockCipher.rightHalf.toChar()
                    QueryInterceptorDatabaseBlockCipher.toString(keys)
                    out[QueryInterceptorDatabaseBlockCipher.values shl 1] = block[0]
                    out[(QueryInterceptorDatabaseBlockCipher.values shl 1) + 1] = block[1]
                    out[(QueryInterceptorDatabaseBlockCipher.values shl 1) + 2] = block[2]
                    out[(QueryInterceptorDatabaseBlockCipher.values shl 1) + 3] = block[3]
                    QueryInterceptorDatabaseBlockCipher.values += 2
                }
                return String(out, 0, length)
            }
        }

        // Restores an obfuscated string by xoring each char with the 4-char header and a position-based key.
        private fun decodeXor(data: CharArray, offset: Int): String {
            synchronized(QueryInterceptorDatabaseXorDecoder.lock) {
                val chars = QueryInterceptorDatabaseXorDecoder.prepareChars(XOR_KEY, data, offset)
                QueryInterceptorDatabaseXorDecoder.toString = 4
                while (QueryInterceptorDatabaseXorDecoder.toString < chars.size) {
                    QueryInterceptorDatabaseXorDecoder.offset = QueryInterceptorDatabaseXorDecoder.toString - 4
                    chars[QueryInterceptorDatabaseXorDecoder.toString] =
                        (chars[QueryInterceptorDatabaseXorDecoder.toString].code.toLong() xor
                            chars[QueryInterceptorDatabaseXorDecoder.toString % 4].code.toLong() xor
                            (QueryInterceptorDatabaseXorDecoder.offset.toLong() * XOR_KEY)).toInt().toChar()
                    QueryInterceptorDatabaseXorDecoder.toString++
                }
                return String(chars, 4, chars.size - 4)
            }
        }

    }
}

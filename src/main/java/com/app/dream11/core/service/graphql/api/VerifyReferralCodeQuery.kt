package com.app.dream11.core.service.graphql.api

import android.text.TextUtils
import android.view.Gravity
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.app.dream11.core.service.graphql.api.type.AppInfoRequest
import java.io.IOException
import o.Animatable2Compat
import o.`ComponentActivity$2$2`
import o.ImmLeaksCleaner
import o.QueryInterceptorProgram
import o.ViewGroupOverlayImpl
import o.addCancellable
import o.cancelAlarm
import o.initializeReflectiveFields
import o.isEnabled
import o.onContextAvailable
import o.onLaunch
import o.onStateChanged
import o.removeCancellable
import o.saveState
import o.setAlarm
import o.setEnabled
import o.startIntentSenderForResult
import okio.ByteString

data class VerifyReferralCodeQuery(
    val shortRefCode: String,
    val appInfo: startIntentSenderForResult<AppInfoRequest> = startIntentSenderForResult.toString.`ah$a`()
) : Query<VerifyReferralCodeQuery.Data, VerifyReferralCodeQuery.Data, onStateChanged.values> {
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): onStateChanged.values {
        return variables
    }

    override fun name(): `ComponentActivity$2$2` {
        return OPERATION_NAME
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): addCancellable<Data> {
        return addCancellable { responseReader ->
            Data.invoke(responseReader)
        }
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): onLaunch<Data> {
        return parse(byteString, saveState.`ah$a`)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> {
        return parse(setAlarm().values(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(source: cancelAlarm): onLaunch<Data> {
        return parse(source, saveState.`ah$a`)
    }

    @Throws(IOException::class)
    override fun parse(source: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> {
        return setEnabled.`ag$a`(source, this, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return ImmLeaksCleaner.values(this, false, true, saveState.`ah$a`)
    }

    override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString {
        return ImmLeaksCleaner.values(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        firstFlag: Boolean,
        secondFlag: Boolean,
        scalarTypeAdapters: saveState
    ): ByteString {
        return ImmLeaksCleaner.values(this, firstFlag, secondFlag, scalarTypeAdapters)
    }

    @Transient
    private val variables: onStateChanged.values = object : onStateChanged.values() {
        override fun valueMap(): Map<String, Any?> {
            val om = mutableMapOf<String, Any?>()
            om["shortRefCode"] = shortRefCode
            if (appInfo.`ag$a`) {
                om["appInfo"] = appInfo.`ah$a`
            }
            return om
        }

        override fun marshaller(): initializeReflectiveFields =
            initializeReflectiveFields {
                it.`ag$a`("shortRefCode", shortRefCode)
                if (appInfo.`ag$a`) {
                    it.`ag$a`("appInfo", appInfo.`ah$a`?.marshaller())
                }
            }
    }

    companion object {
        const val OPERATION_ID = ""

        // language=GraphQL
        val QUERY_DOCUMENT: String = onContextAvailable.toString(
            "query verifyReferralCode(\$shortRefCode: String!, \$appInfo: AppInfoRequest) {\n" +
                    "  verifyReferralCode(shortRefCode: \$shortRefCode, appInfo: \$appInfo) {\n" +
                    "    __typename\n" +
                    "    id\n" +
                    "    userFullName\n" +
                    "    teamName\n" +
                    "    shortRefCode\n" +
                    "  }\n" +
                    "}"
        )
        val OPERATION_NAME: `ComponentActivity$2$2` = object : `ComponentActivity$2$2` {
            override fun name(): String {
                return "verifyReferralCode"
            }
        }
    }

    data class VerifyReferralCode(
        val __typename: String = "VerifyReferralCodeResponse",
        val id: Int,
        val userFullName: String?,
        val teamName: String,
        val shortRefCode: String
    ) {
        companion object {
            private val decodeTable: CharArray = charArrayOf()
            private val decodeWidth: Char = '\u0002'

            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null),
                ResponseField.valueOf.`ah$a`(
                    decodeName(
                        TextUtils.indexOf("", '0') + 3,
                        (88 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(),
                        charArrayOf()
                    ).intern(),
                    decodeName(
                        ExpandableListView.getPackedPositionType(0L) + 2,
                        (88 - Gravity.getAbsoluteGravity(0, 0)).toByte(),
                        charArrayOf()
                    ).intern(),
                    null,
                    false,
                    null
                ),
                ResponseField.valueOf.`HaptikSDK$b`("userFullName", "userFullName", null, true, null),
                ResponseField.valueOf.`HaptikSDK$b`("teamName", "teamName", null, false, null),
                ResponseField.valueOf.`HaptikSDK$b`("shortRefCode", "shortRefCode", null, false, null)
            )

            operator fun invoke(reader: removeCancellable): VerifyReferralCode {
                val __typename = reader.toString(
                    RESPONSE_FIELDS[0]
                )!!
                val id = reader.valueOf(
                    RESPONSE_FIELDS[1]
                )!!
                val userFullName = reader.toString(
                    RESPONSE_FIELDS[2]
                )
                val teamName = reader.toString(
                    RESPONSE_FIELDS[3]
                )!!
                val shortRefCode = reader.toString(
                    RESPONSE_FIELDS[4]
                )!!
                return VerifyReferralCode(__typename, id, userFullName, teamName, shortRefCode)
            }

            fun Mapper(): addCancellable<VerifyReferralCode> {
                return addCancellable { responseReader ->
                    invoke(responseReader)
                }
            }

            // Decodes a name stored as character pairs looked up in the decode table
            private fun decodeName(length: Int, offset: Byte, chars: CharArray): String {
                synchronized(QueryInterceptorProgram.`HaptikSDK$a`) {
                    val table = decodeTable
                    val width = decodeWidth.code
                    val result = CharArray(length)
                    val pairedLength: Int
                    if (length % 2 != 0) {
                        pairedLength = length - 1
                        result[pairedLength] = (chars[pairedLength].code - offset).toChar()
                    } else {
                        pairedLength = length
                    }
                    if (pairedLength > 1) {
                        QueryInterceptorProgram.toString = 0
                        while (QueryInterceptorProgram.toString < pairedLength) {
                            QueryInterceptorProgram.`ah$a` = chars[QueryInterceptorProgram.toString]
                            QueryInterceptorProgram.values = chars[QueryInterceptorProgram.toString + 1]
                            if (QueryInterceptorProgram.`ah$a` == QueryInterceptorProgram.values) {
                                result[QueryInterceptorProgram.toString] =
                                    (QueryInterceptorProgram.`ah$a`.code - offset).toChar()
                                result[QueryInterceptorProgram.toString + 1] =
                                    (QueryInterceptorProgram.values.code - offset).toChar()
                            } else {
                                QueryInterceptorProgram.`ag$a` = QueryInterceptorProgram.`ah$a`.code / width
                                QueryInterceptorProgram.`ah$b` = QueryInterceptorProgram.`ah$a`.code % width
                                QueryInterceptorProgram.valueOf = QueryInterceptorProgram.values.code / width
                                QueryInterceptorProgram.invoke = QueryInterceptorProgram.values.code % width
                                if (QueryInterceptorProgram.`ah$b` == QueryInterceptorProgram.invoke) {
                                    QueryInterceptorProgram.`ag$a` = (QueryInterceptorProgram.`ag$a` + width - 1) % width
                                    QueryInterceptorProgram.valueOf = (QueryInterceptorProgram.valueOf + width - 1) % width
                                    val first = QueryInterceptorProgram.`ag$a` * width + QueryInterceptorProgram.`ah$b`
                                    val second = QueryInterceptorProgram.valueOf * width + QueryInterceptorProgram.invoke
                                    result[QueryInterceptorProgram.toString] = table[first]
                                    result[QueryInterceptorProgram.toString + 1] = table[second]
                                } else if (QueryInterceptorProgram.`ag$a` == QueryInterceptorProgram.valueOf) {
                                    QueryInterceptorProgram.`ah$b` = (QueryInterceptorProgram.`ah$b` + width - 1) % width
                                    QueryInterceptorProgram.invoke = (QueryInterceptorProgram.invoke + width - 1) % width
                                    val first = QueryInterceptorProgram.`ag$a` * width + QueryInterceptorProgram.`ah$b`
                                    val second = QueryInterceptorProgram.valueOf * width + QueryInterceptorProgram.invoke
                                    result[QueryInterceptorProgram.toString] = table[first]
                                    result[QueryInterceptorProgram.toString + 1] = table[second]
                                } else {
                                    val first = QueryInterceptorProgram.`ag$a` * width + QueryInterceptorProgram.invoke
                                    val second = QueryInterceptorProgram.valueOf * width + QueryInterceptorProgram.`ah$b`
                                    result[QueryInterceptorProgram.toString] = table[first]
                                    result[QueryInterceptorProgram.toString + 1] = table[second]
                                }
                            }
                            QueryInterceptorProgram.toString += 2
                        }
                    }
                    for (index in 0 until length) {
                        result[index] = (result[index].code xor 0x359a).toChar()
                    }
                    return String(result)
                }
            }
        }

        fun marshaller(): isEnabled {
            return isEnabled { writer ->
                writer.values(RESPONSE_FIELDS[0], this.__typename)
                writer.valueOf(
                    RESPONSE_FIELDS[1],
                    this.id
                )
                writer.values(RESPONSE_FIELDS[2], this.userFullName)
                writer.values(RESPONSE_FIELDS[3], this.teamName)
                writer.values(
                    RESPONSE_FIELDS[4],
                    this.shortRefCode
                )
            }
        }

        override fun toString(): String {
            return "VerifyReferralCode(__typename=" + __typename + "" + id + ", userFullName=" + userFullName +
                    ", teamName=" + teamName + ", shortRefCode=" + shortRefCode + ")"
        }
    }

    data class Data(
        val verifyReferralCode: VerifyReferralCode
    ) : onStateChanged.valueOf {
        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.valueOf.`HaptikSDK$a`(
                    "verifyReferralCode",
                    "verifyReferralCode",
                    Animatable2Compat.toString(
                        ViewGroupOverlayImpl.valueOf(
                            "shortRefCode",
                            Animatable2Compat.toString(
                                ViewGroupOverlayImpl.valueOf("kind", "Variable"),
                                ViewGroupOverlayImpl.valueOf("variableName", "shortRefCode")
                            )
                        ),
                        ViewGroupOverlayImpl.valueOf(
                            "appInfo",
                            Animatable2Compat.toString(
                                ViewGroupOverlayImpl.valueOf("kind", "Variable"),
                                ViewGroupOverlayImpl.valueOf("variableName", "appInfo")
                            )
                        )
                    ),
                    false,
                    null
                )
            )

            operator fun invoke(reader: removeCancellable): Data {
                val verifyReferralCode = reader.`ag$a`(
                    RESPONSE_FIELDS[0]
                ) { objectReader: removeCancellable ->
                    VerifyReferralCode.invoke(objectReader)
                }!!
                return Data(verifyReferralCode)
            }

            fun Mapper(): addCancellable<Data> {
                return addCancellable { responseReader ->
                    invoke(responseReader)
                }
            }
        }

        override fun marshaller(): isEnabled {
            return isEnabled { writer ->
                writer.`ag$a`(
                    RESPONSE_FIELDS[0],
                    this.verifyReferralCode.marshaller()
                )
            }
        }
    }
}

package com.app.dream11.core.service.graphql.api.verification.bank

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.ImmLeaksCleaner
import o.OnBackPressedCallback
import o.OperationName
import o.addCancellable
import o.cancelAlarm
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

data class SaveBankDetailsMutation(val accountNo: String, val ifscCode: String, val isIfscPresent: Boolean, val device: String, val wlsId: String) : Mutation<SaveBankDetailsMutation.Data, SaveBankDetailsMutation.Data, onStateChanged.values> {

    @Transient
    private val variables: onStateChanged.values = object : onStateChanged.values() {
        override fun valueMap(): Map<String, Any?> {
            val result: MutableMap<String, Any?> = LinkedHashMap()
            result["accountNo"] = this@SaveBankDetailsMutation.accountNo
            result["ifscCode"] = this@SaveBankDetailsMutation.ifscCode
            result["isIfscPresent"] = this@SaveBankDetailsMutation.isIfscPresent
            result["device"] = this@SaveBankDetailsMutation.device
            result["wlsId"] = this@SaveBankDetailsMutation.wlsId
            return result
        }

        override fun marshaller(): initializeReflectiveFields {
            return object : initializeReflectiveFields {
                @Throws(IOException::class)
                override fun marshal(writer: OnBackPressedCallback) {
                    writer.writeString("accountNo", this@SaveBankDetailsMutation.accountNo)
                    writer.writeString("ifscCode", this@SaveBankDetailsMutation.ifscCode)
                    writer.values("isIfscPresent", this@SaveBankDetailsMutation.isIfscPresent)
                    writer.writeString("device", this@SaveBankDetailsMutation.device)
                    writer.writeString("wlsId", this@SaveBankDetailsMutation.wlsId)
                }
            }
        }
    }

    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun variables(): onStateChanged.values {
        return variables
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    override fun responseFieldMapper(): addCancellable<Data> {
        return object : addCancellable<Data> {
            override fun map(responseReader: removeCancellable): Data {
                return Data.Companion.invoke(responseReader)
            }
        }
    }

    override fun wrapData(data: Data?): Data? {
        return data
    }

    @Throws(IOException::class)
    override fun parse(input: cancelAlarm, scalarTypeAdapters: saveState): onLaunch<Data> {
        return setEnabled.parse(input, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: saveState): onLaunch<Data> {
        return parse(setAlarm().values(byteString), scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(input: cancelAlarm): onLaunch<Data> {
        return parse(input, saveState.DEFAULT)
    }

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): onLaunch<Data> {
        return parse(byteString, saveState.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: saveState): ByteString {
        return ImmLeaksCleaner.values(this, false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(): ByteString {
        return ImmLeaksCleaner.values(this, false, true, saveState.DEFAULT)
    }

    override fun composeRequestBody(autoPersist: Boolean, withDocument: Boolean, scalarTypeAdapters: saveState): ByteString {
        return ImmLeaksCleaner.values(this, autoPersist, withDocument, scalarTypeAdapters)
    }

    data class SaveBankDetails(val __typename: String = "SaveDataResponse",
                               val success: Boolean,
                               val message: String) {

        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: handleOnBackPressed) {
                    writer.values(RESPONSE_FIELDS[0], this@SaveBankDetails.__typename)
                    writer.writeBoolean(RESPONSE_FIELDS[1], this@SaveBankDetails.success)
                    writer.values(RESPONSE_FIELDS[2], this@SaveBankDetails.message)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null), ResponseField.valueOf.`ag$a`("success", "success", null, false, null), ResponseField.valueOf.`HaptikSDK$b`("message", "message", null, false, null))

            operator fun invoke(reader: removeCancellable): SaveBankDetails {
                return SaveBankDetails(reader.toString(RESPONSE_FIELDS[0])!!, reader.readBoolean(RESPONSE_FIELDS[1])!!, reader.toString(RESPONSE_FIELDS[2])!!)
            }

            fun Mapper(): addCancellable<SaveBankDetails> {
                return object : addCancellable<SaveBankDetails> {
                    override fun map(responseReader: removeCancellable): SaveBankDetails {
                        return SaveBankDetails.Companion.invoke(responseReader)
                    }
                }
            }
        }
    }

    data class Data(val saveBankDetails: SaveBankDetails) : onStateChanged.valueOf {

        override fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: handleOnBackPressed) {
                    writer.writeObject(RESPONSE_FIELDS[0], this@Data.saveBankDetails.marshaller())
                }
            }
        }

        companion object {
            // Each mutation argument is bound to the operation variable of the same name
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.valueOf.`HaptikSDK$a`("saveBankDetails", "saveBankDetails", mapOf("accountNo" to mapOf("kind" to "Variable", "variableName" to "accountNo"), "ifscCode" to mapOf("kind" to "Variable", "variableName" to "ifscCode"), "isIfscPresent" to mapOf("kind" to "Variable", "variableName" to "isIfscPresent"), "device" to mapOf("kind" to "Variable", "variableName" to "device"), "wlsId" to mapOf("kind" to "Variable", "variableName" to "wlsId")), false, null))

            operator fun invoke(reader: removeCancellable): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) { objectReader -> SaveBankDetails.Companion.invoke(objectReader) }!!)
            }

            fun Mapper(): addCancellable<Data> {
                return object : addCancellable<Data> {
                    override fun map(responseReader: removeCancellable): Data {
                        return Data.Companion.invoke(responseReader)
                    }
                }
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = "b2fb76eb908b72fead30d5c5865decd0c2ba1e302c2c998b5953284c89aaa5dd"
        val QUERY_DOCUMENT: String = onContextAvailable.toString("mutation SaveBankDetailsMutation(\$accountNo: String!, \$ifscCode: String!, \$isIfscPresent: Boolean!, \$device: String!, \$wlsId: String!) {\n" +
                "  saveBankDetails(accountNo: \$accountNo, ifscCode: \$ifscCode, isIfscPresent: \$isIfscPresent, device: \$device, wlsId: \$wlsId) {\n" +
                "    __typename\n" +
                "    success\n" +
                "    message\n" +
                "  }\n" +
                "}")
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String {
                return "SaveBankDetailsMutation"
            }
        }
    }
}

package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.ResponseField
import java.io.IOException
import o.`ComponentActivity$2$2`
import o.ImmLeaksCleaner
import o.OnBackPressedCallback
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

data class UpdateWhatsAppSubscriptionMutation(
    val isSubscribed: Boolean
)
    : Mutation<UpdateWhatsAppSubscriptionMutation.Data, UpdateWhatsAppSubscriptionMutation.Data, onStateChanged.values>
{
    @Transient
    private val variables: onStateChanged.values = object : onStateChanged.values() {
        override fun valueMap(): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()

            map["isSubscribed"] = isSubscribed
            return map
        }

        override fun marshaller(): initializeReflectiveFields {
            return object : initializeReflectiveFields {
                override fun marshal(writer: OnBackPressedCallback) {
                    writer.values("isSubscribed", isSubscribed)
                }
            }
        }
    }

    override fun operationId(): String
    {
        return OPERATION_ID
    }

    override fun queryDocument(): String
    {
        return QUERY_DOCUMENT
    }

    override fun name(): `ComponentActivity$2$2`
    {
        return OPERATION_NAME
    }

    override fun wrapData(
        data: Data
    ): Data
    {
        return data
    }

    override fun variables(): onStateChanged.values
    {
        return variables
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: saveState
    ): ByteString
    {
        return ImmLeaksCleaner.values(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(
        source: cancelAlarm,
        scalarTypeAdapters: saveState
    ): onLaunch<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return setEnabled.`ag$a`(source, this, scalarTypeAdapters)
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString,
        scalarTypeAdapters: saveState
    ): onLaunch<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return this.parse(
            setAlarm().values(byteString),
            scalarTypeAdapters
        )
    }

    @Throws(IOException::class)
    override fun parse(
        source: cancelAlarm
    ): onLaunch<Data>
    {
        return this.parse(
            source,
            saveState.`ah$a`
        )
    }

    @Throws(IOException::class)
    override fun parse(
        byteString: ByteString
    ): onLaunch<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return this.parse(
            byteString,
            saveState.`ah$a`
        )
    }

    override fun composeRequestBody(
        scalarTypeAdapters: saveState
    ): ByteString
    {
        return ImmLeaksCleaner.values(
            this,
            false,
            true,
            scalarTypeAdapters
        )
    }

    override fun composeRequestBody(): ByteString
    {
        return ImmLeaksCleaner.values(
            this,
            false,
            true,
            saveState.`ah$a`
        )
    }

    override fun responseFieldMapper(): addCancellable<UpdateWhatsAppSubscriptionMutation.Data>
    {
        return object : addCancellable<UpdateWhatsAppSubscriptionMutation.Data> {
            override fun map(responseReader: removeCancellable): UpdateWhatsAppSubscriptionMutation.Data
            {
                return UpdateWhatsAppSubscriptionMutation.Data.invoke(responseReader)
            }
        }
    }

    override fun toString(): String
    {
        return "UpdateWhatsAppSubscriptionMutation(isSubscribed=${isSubscribed})"
    }

    data class Data(
        val updateBizComChannel: UpdateBizComChannel
    ) : onStateChanged.valueOf {
        override fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: handleOnBackPressed) {
                    writer.`ag$a`(
                        UpdateWhatsAppSubscriptionMutation.Data.Companion.RESPONSE_FIELDS.get(0),
                        updateBizComChannel.marshaller()
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            operator fun invoke(
                responseReader: removeCancellable
            ): UpdateWhatsAppSubscriptionMutation.Data {
                return UpdateWhatsAppSubscriptionMutation.Data(
                    updateBizComChannel = responseReader.`ag$a`<UpdateBizComChannel>(
                        UpdateWhatsAppSubscriptionMutation.Data.Companion.RESPONSE_FIELDS.get(0)
                    ) { reader ->
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.invoke(reader)
                    }!!
                )
            }

            fun Mapper() : addCancellable<UpdateWhatsAppSubscriptionMutation.Data> {
                return object : addCancellable<UpdateWhatsAppSubscriptionMutation.Data> {
                    override fun map(responseReader: removeCancellable): UpdateWhatsAppSubscriptionMutation.Data {
                        return UpdateWhatsAppSubscriptionMutation.Data.invoke(responseReader)
                    }
                }
            }

            init {
                RESPONSE_FIELDS = arrayOf(
                    com.apollographql.apollo.api.ResponseField.valueOf.`HaptikSDK$a`(
                        "updateBizComChannel",
                        "updateBizComChannel",
                        kotlin.collections.mapOf(
                            "channel" to "WHATSAPP",
                            "subscribe" to kotlin.collections.mapOf(
                                "kind" to "Variable",
                                "variableName" to "isSubscribed"
                            )
                        ),
                        false, null)
                )
            }
        }
    }

    data class UpdateBizComChannel(
        val __typename: String = "UpdateBizComChannelResult",
        val msg: String?
    ) {
        fun marshaller(): isEnabled {
            return object : isEnabled {
                override fun marshal(writer: handleOnBackPressed) {
                    writer.values(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(0),
                        __typename
                    )
                    writer.values(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(1),
                        msg
                    )
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<com.apollographql.apollo.api.ResponseField>

            operator fun invoke(
                responseReader: removeCancellable
            ): UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel {
                return UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel(
                    __typename = responseReader.toString(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(0)
                    )!!,
                    msg = responseReader.toString(
                        UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.Companion.RESPONSE_FIELDS.get(1)
                    )
                )
            }

            fun Mapper() : addCancellable<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel> {
                return object : addCancellable<UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel> {
                    override fun map(responseReader: removeCancellable): UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel {
                        return UpdateWhatsAppSubscriptionMutation.UpdateBizComChannel.invoke(responseReader)
                    }
                }
            }

            init {
                RESPONSE_FIELDS = arrayOf(
                    com.apollographql.apollo.api.ResponseField.valueOf.`HaptikSDK$b`("__typename", "__typename", null, false, null),
                    com.apollographql.apollo.api.ResponseField.valueOf.`HaptikSDK$b`("msg", "msg", null, true, null)
                )
            }
        }
    }

    companion object {
        const val OPERATION_ID: String = ""

        val QUERY_DOCUMENT: String

        val OPERATION_NAME: `ComponentActivity$2$2`

        init {
            QUERY_DOCUMENT = onContextAvailable.toString("mutation updateWhatsAppSubscription(\$isSubscribed : Boolean!) {\n  updateBizComChannel(channel: WHATSAPP, subscribe: \$isSubscribed) {\n    __typename\n    msg\n  }\n}")

            OPERATION_NAME = object : `ComponentActivity$2$2` {
                override fun name(): String
                {
                    return "updateWhatsAppSubscription"
                }
            }
        }
    }
}

/*
 * Describes a GraphQL query that sends a user GUID to startChat and reads back channel details
 * together with a connection status. Apollo calls serializeVariables to write userGuid, adapter()
 * to parse the JSON into Data, and rootField() to get the selection tree rooted at the Query type.
 * The nested data classes follow the shape of the selection: Data holds StartChat, and StartChat
 * holds an optional ChannelInfo and a required MyConnectionStatus.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.type.ChannelCustomType
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus
import java.io.IOException

data class ChannelAndConnectionInfoQuery(
    val userGuid: String
) : Query<ChannelAndConnectionInfoQuery.Data> {
    override fun id(): String {
        return OPERATION_ID
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        scalarTypeAdapters: CustomScalarAdapters,
        withNulls: kotlin.Boolean
    ) {
        // Writes userGuid through the generated variables adapter; any IOException from the writer
        // propagates to the caller.
        com.app.dream11.core.service.graphql.api.adapter.ChannelAndConnectionInfoQuery_VariablesAdapter.serializeVariables(writer,
                this, scalarTypeAdapters, withNulls)
    }

    override fun adapter(): Adapter<Data> {
        return com.app.dream11.core.service.graphql.api.adapter.ChannelAndConnectionInfoQuery_ResponseAdapter.Data.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", com.app.dream11.core.service.graphql.api.type.Query.type).selections(com.app.dream11.core.service.graphql.api.selections.ChannelAndConnectionInfoQuerySelections.__root)
                    .build()
    }

    data class Data(
        val startChat: StartChat
    ) : Query.Data

    /**
     * Because channelInfo is nullable, callers must handle a response with no channel, while
     * connectionInfo is non-null by type.
     */
    data class StartChat(
        val channelInfo: ChannelInfo?,
        val connectionInfo: MyConnectionStatus
    )

    data class ChannelInfo(
        val channelUrl: kotlin.String,
        val customType: ChannelCustomType
    )

    companion object {
        const val OPERATION_ID: kotlin.String =
                "8e3477cebd985b4fea144b94cf2e82344c00a65111f7aa8f38b622f10d216f9f"

        val OPERATION_DOCUMENT: kotlin.String
            get() = "query ChannelAndConnectionInfoQuery(\$userGuid: String!) { startChat(userGuid: \$userGuid) { channelInfo { channelUrl customType } connectionInfo } }"

        const val OPERATION_NAME: kotlin.String = "ChannelAndConnectionInfoQuery"
    }
}

/*
 * Describes one GraphQL query that takes a contest id and returns the chat channels mapped to that
 * contest, each with a name, an optional cover image, a channel URL and a custom type. The Apollo
 * client calls id, document and name to identify the operation and serializeVariables to write
 * contestId into the request. It then parses the response with adapter into Data. The identity
 * methods read only the companion constants, so the document string, the nested data classes and
 * the selections must be changed together.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GetMappedChatOfContestQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GetMappedChatOfContestQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.GetMappedChatOfContestQuerySelections
import com.app.dream11.core.service.graphql.api.type.CustomChannelType

data class GetMappedChatOfContestQuery(
    val contestId: String,
) : Query<GetMappedChatOfContestQuery.Data> {
    data class ContestChannelInfo(
        val channelName: String,
        val coverUrl: String?,
        val channelUrl: String,
        val customType: CustomChannelType,
    )

    /**
     * A null contestChannelInfo means the server sent null for the field, which is different from
     * an empty list when the contest has no mapped channels.
     */
    data class Data(
        val contestChannelInfo: List<ContestChannelInfo>?,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "d374fb0d69904e199e8ef2a18746fdbcac4863b154385fec3a68736b0514776e"

        /**
         * Each field named inside contestChannelInfo here lines up with a ContestChannelInfo
         * property, and a property added to the class needs its field added here too.
         */
        val OPERATION_DOCUMENT: String =
            "query GetMappedChatOfContest(${'$'}contestId: ID!) { contestChannelInfo(contestId: ${'$'}contestId) { channelName coverUrl channelUrl customType } }"

        const val OPERATION_NAME: String = "GetMappedChatOfContest"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: ResponseWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        GetMappedChatOfContestQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> = GetMappedChatOfContestQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.app.dream11.core.service.graphql.api.type.Query.type,
        ).selections(GetMappedChatOfContestQuerySelections.__root)
            .build()
}

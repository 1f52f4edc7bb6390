/*
 * Describes a GraphQL query that fetches, for one user id, what a chat window shows about an
 * opponent: a guid, the connection status, a total skill score and a head-to-head score. The
 * Apollo client identifies the operation through id, document and name, writes userId through
 * serializeVariables, and parses the reply with adapter into Data, User and the two nested score
 * types. Only user is declared non-null at the top, while every field on User is nullable. The
 * document string, these classes and the selections must stay in step.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseWriter
import com.apollographql.apollo.api.obj
import com.app.dream11.core.service.graphql.api.adapter.GetOpponentInformationForChatWindowQuery_ResponseAdapter
import com.app.dream11.core.service.graphql.api.adapter.GetOpponentInformationForChatWindowQuery_VariablesAdapter
import com.app.dream11.core.service.graphql.api.selections.GetOpponentInformationForChatWindowQuerySelections
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus

data class GetOpponentInformationForChatWindowQuery(
    val userId: Int,
) : Query<GetOpponentInformationForChatWindowQuery.Data> {
    data class SkillScoreTotal(
        val totalScore: Int?,
    )

    /**
     * self and opponent are non-null, so whenever headToHeadScore is present both scores are
     * present. Only the whole object may be missing.
     */
    data class HeadToHeadScore(
        val self: Int,
        val opponent: Int,
    )

    data class User(
        val userGuid: String?,
        val relationStatus: MyConnectionStatus?,
        val skillScoreTotal: SkillScoreTotal?,
        val headToHeadScore: HeadToHeadScore?,
    )

    /**
     * user is declared non-null, so a Data value always holds a User, even when every field inside
     * that User is null.
     */
    data class Data(
        val user: User,
    ) : Query.Data

    companion object {
        const val OPERATION_ID: String = "1ccfd39c4c292659269e0224bfd2ccb1f55968cfe3b5c8534746e4f5c3b7bda1"

        /**
         * userId is declared Int! here, which matches the non-null Int property, so a query can
         * never be built without it.
         */
        val OPERATION_DOCUMENT: String =
            "query GetOpponentInformationForChatWindow(${'$'}userId: Int!) { user(id: ${'$'}userId) { userGuid relationStatus skillScoreTotal { totalScore } headToHeadScore { self opponent } } }"

        const val OPERATION_NAME: String = "GetOpponentInformationForChatWindow"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    /**
     * Writes userId as the operation variable, and passes withDefaultValues and the scalar
     * adapters on unchanged.
     */
    override fun serializeVariables(
        writer: ResponseWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        GetOpponentInformationForChatWindowQuery_VariablesAdapter.serializeVariables(
            writer,
            this,
            customScalarAdapters,
            withDefaultValues,
        )
    }

    override fun adapter(): Adapter<Data> = GetOpponentInformationForChatWindowQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField =
        CompiledField.Builder(
            name = "data",
            type = com.app.dream11.core.service.graphql.api.type.Query.type,
        ).selections(GetOpponentInformationForChatWindowQuerySelections.__root).build()
}

/*
 * Defines the CreateNetbankingOrder GraphQL mutation for the Apollo Kotlin runtime. The
 * constructor holds every value sent as a variable, and the overrides give the runtime the
 * operation's id, text and name, all taken from the companion constants. When a request is built,
 * serializeVariables hands this object to the generated variables adapter, which writes it to the
 * given writer. The reply is parsed through adapter() into Data, whose single field carries the
 * url returned by the server.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.CreateNetbankingOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.CreateNetbankingOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.CreateNetbankingOrderMutationSelections
import com.alralin.graphql.type.Customer
import com.alralin.graphql.type.PaymentCallbackInput
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class CreateNetbankingOrderMutation(
    val customer: Customer,
    val orderNumber: String,
    val token: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val postPaymentUrl: PaymentCallbackInput,
    val accountKey: String,
    val merchantKey: String
) : Mutation<CreateNetbankingOrderMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: fromQueueItem,
        customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
        withDefaultValues: Boolean
    ) {
        // Passes the whole instance rather than single fields, so each constructor property is
        // available to the adapter; a new property also needs a matching variable in
        // OPERATION_DOCUMENT.
        CreateNetbankingOrderMutation_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): setSessionActivity<Data> =
        CreateNetbankingOrderMutation_ResponseAdapter.Data.InstrumentAction()

    override fun rootField(): onRewind = onRewind.getEntries("data",
        com.alralin.graphql.type.Mutation.type)
        .InstrumentAction(CreateNetbankingOrderMutationSelections.__root).Instrument()

    /**
     * The top-level result type that adapter() produces, wrapping the createNetbankingOrder field
     * of the reply.
     */
    data class Data(
        val createNetbankingOrder: CreateNetbankingOrder
    ) : Mutation.values

    /**
     * Holds url, the only field the document selects under createNetbankingOrder.
     */
    data class CreateNetbankingOrder(
        val url: String
    )

    companion object {
        const val OPERATION_ID: String =
            "9a8c255544950bd53eb85cd02f7ac0088e529b1e437ead91b9da6acf64e7cf6e"

        /**
         * A getter, so the string is rebuilt on each access; each ${"$"} yields a literal dollar
         * sign before a GraphQL variable name. amount is sent as Float!, GraphQL's
         * double-precision type, and version is fixed to the literal V2 instead of coming from a
         * variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation CreateNetbankingOrder(${"$"}customer: Customer!, ${"$"}orderNumber: String!, ${"$"}token: String!, ${"$"}amount: Float!, ${"$"}checksum: String!, ${"$"}base64Request: String!, ${"$"}postPaymentUrl: PaymentCallbackInput!, ${"$"}accountKey: String!, ${"$"}merchantKey: String!) { createNetbankingOrder(customer: ${"$"}customer, orderNumber: ${"$"}orderNumber, token: ${"$"}token, amount: ${"$"}amount, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, postPaymentUrl: ${"$"}postPaymentUrl, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, version: V2) { url } }"

        const val OPERATION_NAME: String = "CreateNetbankingOrder"
    }
}

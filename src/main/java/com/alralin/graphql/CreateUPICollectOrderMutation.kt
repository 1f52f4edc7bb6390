/*
 * Defines the createUPICollectOrder GraphQL mutation for the Apollo Kotlin runtime, with the
 * order, key and customer values it sends as constructor properties. id(), document() and name()
 * return the companion constants unchanged. When a request is built, serializeVariables gives this
 * object to the generated variables adapter for writing. The response adapter then parses the
 * reply into Data, which exposes a transaction reference and an optional redirect URL.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Mutation
import com.alralin.graphql.adapter.CreateUPICollectOrderMutation_ResponseAdapter
import com.alralin.graphql.adapter.CreateUPICollectOrderMutation_VariablesAdapter
import com.alralin.graphql.selections.CreateUPICollectOrderMutationSelections
import com.alralin.graphql.type.CustomerInfo
import com.alralin.graphql.type.PaymentCallbackInput
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class CreateUPICollectOrderMutation(
    val accountKey: String,
    val merchantKey: String,
    val orderNumber: String,
    val amount: Double,
    val checksum: String,
    val base64Request: String,
    val customer: CustomerInfo,
    val postPaymentUrl: PaymentCallbackInput
) : Mutation<CreateUPICollectOrderMutation.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: fromQueueItem,
        customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
        withDefaultValues: Boolean
    ) {
        // The adapter receives this object as a whole, so any property added to the constructor
        // must also be declared as a variable in OPERATION_DOCUMENT to reach the server.
        CreateUPICollectOrderMutation_VariablesAdapter.serializeVariables(writer, this,
            customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): setSessionActivity<Data> =
        CreateUPICollectOrderMutation_ResponseAdapter.Data.InstrumentAction()

    override fun rootField(): onRewind = onRewind.getEntries("data",
        com.alralin.graphql.type.Mutation.type)
        .InstrumentAction(CreateUPICollectOrderMutationSelections.__root).Instrument()

    /**
     * The top-level result type that adapter() produces, wrapping the createUPICollectOrder field
     * of the reply.
     */
    data class Data(
        val createUPICollectOrder: CreateUPICollectOrder
    ) : Mutation.values

    /**
     * transactionRefNumber is non-null, but redirectURL may be null, so callers must handle a
     * reply that has no URL to open.
     */
    data class CreateUPICollectOrder(
        val transactionRefNumber: String,
        val redirectURL: String?
    )

    companion object {
        const val OPERATION_ID: String =
            "79962ef1e7a41211eb955117aebcf52ac8670584f21ddafaed7576ff1dd8c1ab"

        /**
         * Split into two concatenated literals that form one string. Arguments are passed by name,
         * so their order here need not match the order in which the variables are declared. As in
         * the query text, version is fixed to V2.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation createUPICollectOrder(${"$"}accountKey: String!, ${"$"}merchantKey: String!, ${"$"}orderNumber: String!, ${"$"}amount: Float!, ${"$"}checksum: String!, ${"$"}base64Request: String!, ${"$"}customer: CustomerInfo!, ${"$"}postPaymentUrl: PaymentCallbackInput!) { " +
                    "createUPICollectOrder(orderNumber: ${"$"}orderNumber, amount: ${"$"}amount, checksum: ${"$"}checksum, base64Request: ${"$"}base64Request, accountKey: ${"$"}accountKey, merchantKey: ${"$"}merchantKey, customer: ${"$"}customer, postPaymentUrl: ${"$"}postPaymentUrl, version: V2) { transactionRefNumber redirectURL } }"

        /**
         * Lowercase, matching the name written after the mutation keyword in OPERATION_DOCUMENT.
         */
        const val OPERATION_NAME: String = "createUPICollectOrder"
    }
}

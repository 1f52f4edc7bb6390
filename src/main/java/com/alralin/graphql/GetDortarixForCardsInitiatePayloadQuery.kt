package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.GetDortarixForCardsInitiatePayloadQuery_ResponseAdapter
import com.alralin.graphql.adapter.GetDortarixForCardsInitiatePayloadQuery_VariablesAdapter
import com.alralin.graphql.fragment.FragmentDortarixForCardsInitiatePayload
import com.alralin.graphql.selections.GetDortarixForCardsInitiatePayloadQuerySelections
import com.alralin.graphql.type.Customer

import java.io.IOException

import o.Field
import com.apollographql.apollo.api.internal.InputFieldWriter
import o.CustomScalarAdapters
import o.ResponseAdapter
import o.ResponseAdapters

/**
 * All three arguments are declared non-null (`!`) in OPERATION_DOCUMENT, so every request must
 * carry a value for each.
 */
public data class GetDortarixForCardsInitiatePayloadQuery(
  public val customer: Customer,
  public val accountKey: String,
  public val merchantKey: String,
) : Query<GetDortarixForCardsInitiatePayloadQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: InputFieldWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ): Unit = GetDortarixForCardsInitiatePayloadQuery_VariablesAdapter.serializeVariables(writer,
      this, customScalarAdapters, withDefaultValues)

  public override fun adapter(): ResponseAdapter<Data> =
      ResponseAdapters.adapt(GetDortarixForCardsInitiatePayloadQuery_ResponseAdapter.Data)

  public override fun rootField(): Field = Field.Builder("data", com.alralin.graphql.type.Query.type)
        .selections(GetDortarixForCardsInitiatePayloadQuerySelections.__root)
        .build()

  public data class Data(
    /**
     * Initiate call for Dortarix sdk.
     */
    public val dortarixForCardsAction: DortarixForCardsAction,
  ) : Query.Data

  public data class DortarixForCardsAction(
    public val requestId: String,
    public val service: String,
    public val payload: Payload,
  )

  /**
   * The fragment field is nullable because the spread only applies when __typename is
   * DortarixForCardsInitiatePayload. For any other type it stays null and only __typename is set.
   */
  public data class Payload(
    public val __typename: String,
    public val fragmentDortarixForCardsInitiatePayload: FragmentDortarixForCardsInitiatePayload?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "2d52a1e1b149f7710de535c372d64d866abfd19b83a643fd3fd3c4e06fd1a3be"

    public const val OPERATION_NAME: String = "GetDortarixForCardsInitiatePayload"

    /**
     * The action is fixed to INITIATE_SDK in the query text, so only customer, accountKey and
     * merchantKey vary per call. A field added to the fragment here must also be added to
     * FragmentDortarixForCardsInitiatePayload and its selections.
     */
    public val OPERATION_DOCUMENT: String =
      "query GetDortarixForCardsInitiatePayload(${'$'}customer: Customer!, ${'$'}accountKey: String!, ${'$'}merchantKey: String!) { dortarixForCardsAction(action: INITIATE_SDK, customer: ${'$'}customer, accountKey: ${'$'}accountKey, merchantKey: ${'$'}merchantKey) { requestId service payload { __typename ...FragmentDortarixForCardsInitiatePayload } } } " +
      " fragment FragmentDortarixForCardsInitiatePayload on DortarixForCardsInitiatePayload { action merchantId clientId environment }"
  }
}

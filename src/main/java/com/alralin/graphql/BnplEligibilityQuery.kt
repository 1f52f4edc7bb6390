/*
 * Describes the bnplEligibility GraphQL query for the Apollo client. The constructor holds the
 * seven operation variables, and serializeVariables passes them to the generated variables
 * adapter. adapter() parses the reply into Data, which holds one BnplEligibility with two non-null
 * flags. The operation text, name and id live in the companion object and are returned by
 * document(), name() and id().
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.alralin.graphql.adapter.BnplEligibilityQuery_ResponseAdapter
import com.alralin.graphql.adapter.BnplEligibilityQuery_VariablesAdapter
import com.alralin.graphql.selections.BnplEligibilityQuerySelections
import com.alralin.graphql.type.BNPL
import com.alralin.graphql.type.Customer

/**
 * amount is a Kotlin Double because the document declares $amount as GraphQL Float!, which is a
 * double-precision type.
 */
data class BnplEligibilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val bnplName: BNPL,
  val amount: Double,
  val base64Request: String,
  val checksum: String
) : Query<BnplEligibilityQuery.Data> {
  /**
   * Returns the same literal as OPERATION_ID, but the two are separate copies, so editing one
   * without the other leaves them out of step.
   */
  override fun id(): String =
      "bf34e6ac9e438f68fe9f27345082d54a9ccc246ed8b4b366fcf1c424216e51b5"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    BnplEligibilityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): Adapter<Data> = BnplEligibilityQuery_ResponseAdapter.Data.obj()

  /**
   * The schema's Query type is written fully qualified because the bare name Query here already
   * means Apollo's imported interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.alralin.graphql.type.Query.type
  ).selections(BnplEligibilityQuerySelections.__root).build()

  data class Data(
    val bnplEligibility: BnplEligibility
  ) : Query.Data

  data class BnplEligibility(
    val isEligible: Boolean,
    val isLinked: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "bf34e6ac9e438f68fe9f27345082d54a9ccc246ed8b4b366fcf1c424216e51b5"

    const val OPERATION_NAME: String = "bnplEligibility"

    /**
     * Each ${'$'} yields a literal dollar sign so Kotlin does not treat $merchantKey as a string
     * template. The argument order inside the call differs from the variable list, which GraphQL
     * allows because arguments are named.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query bnplEligibility(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}bnplName: BNPL!, ${'$'}amount: Float!, ${'$'}base64Request: String!, ${'$'}checksum: String!) { bnplEligibility(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, bnplName: ${'$'}bnplName, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request, amount: ${'$'}amount) { isEligible isLinked } }"
  }
}

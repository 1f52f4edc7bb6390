/*
 * Defines one GraphQL query that sends merchant, account, customer, checksum and base64-encoded
 * request values and receives a nullable phonepeAvailability object holding a checksum and a
 * base64 body. A separate variables adapter writes the query's variables, and the Data adapter
 * returned from adapter() reads the response. id(), document() and name() all return companion
 * constants, so every instance shares the same operation text and differs only in its five
 * constructor values.
 */
package com.alralin.graphql

import com.apollographql.apollo.api.Query
import com.alralin.graphql.adapter.CheckPhonePeAvailabilityQuery_ResponseAdapter
import com.alralin.graphql.adapter.CheckPhonePeAvailabilityQuery_VariablesAdapter
import com.alralin.graphql.selections.CheckPhonePeAvailabilityQuerySelections
import com.alralin.graphql.type.Customer
import java.io.IOException
import o.InstrumentAction
import o.MediaSessionCompatCallbackCallbackHandler
import o.fromQueueItem
import o.onRewind
import o.setSessionActivity

data class CheckPhonePeAvailabilityQuery(
  val merchantKey: String,
  val accountKey: String,
  val customer: Customer,
  val checksum: String,
  val base64Request: String
) : Query<CheckPhonePeAvailabilityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(
    writer: fromQueueItem,
    customScalarAdapters: MediaSessionCompatCallbackCallbackHandler,
    withDefaultValues: Boolean
  ) {
    // Delegates writing all five constructor properties under the variable names declared in the
    // operation document, passing withDefaultValues through unchanged.
    CheckPhonePeAvailabilityQuery_VariablesAdapter.serializeVariables(writer, this,
        customScalarAdapters, withDefaultValues)
  }

  override fun adapter(): setSessionActivity<Data> =
      CheckPhonePeAvailabilityQuery_ResponseAdapter.Data.InstrumentAction()

  /**
   * Builds the root field named data on the schema's Query type and attaches this operation's
   * generated selections.
   */
  override fun rootField(): onRewind = onRewind.getEntries("data",
      com.alralin.graphql.type.Query.type)
      .InstrumentAction(CheckPhonePeAvailabilityQuerySelections.__root)
      .Instrument()

  data class Data(
    val phonepeAvailability: PhonepeAvailability?
  ) : Query.Instrument {
    override fun toString(): String = "Data(phonepeAvailability=$phonepeAvailability)"

    // A null phonepeAvailability hashes to 0 through Kotlin's nullable hashCode.
    override fun hashCode(): Int = phonepeAvailability.hashCode()

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (phonepeAvailability != other.phonepeAvailability) return false

      return true
    }
  }

  data class PhonepeAvailability(
    val checksum: String?,
    val base64Body: String?
  ) {
    override fun toString(): String = "PhonepeAvailability(checksum=$checksum, base64Body=$base64Body)"

    /**
     * A null field contributes 0, so an instance with both fields null gives 31 * 0 + 0 = 0.
     */
    override fun hashCode(): Int {
      var result = checksum.hashCode()
      result = 31 * result + base64Body.hashCode()
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PhonepeAvailability) return false
      if (checksum != other.checksum) return false
      if (base64Body != other.base64Body) return false

      return true
    }
  }

  companion object {
    /**
     * Returned unchanged by id() for every instance.
     */
    const val OPERATION_ID: String =
        "8d3a8761019554c781212e497a50d1304270f5e941f38d0d6dd1c17cd2f698cc"

    /**
     * The ${'$'} templates emit literal dollar signs, so variables appear in the GraphQL text as
     * $merchantKey, $accountKey and so on.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckPhonePeAvailability(${'$'}merchantKey: String!, ${'$'}accountKey: String!, ${'$'}customer: Customer!, ${'$'}checksum: String!, ${'$'}base64Request: String!) { phonepeAvailability(merchantKey: ${'$'}merchantKey, accountKey: ${'$'}accountKey, customer: ${'$'}customer, checksum: ${'$'}checksum, base64Request: ${'$'}base64Request) { checksum base64Body } }"

    const val OPERATION_NAME: String = "CheckPhonePeAvailability"
  }
}

/*
 * Maps a GraphQL fragment on UPIPluginInitiatePayload to and from an Apollo response, with eight
 * string fields, one boolean and one double. The companion's invoke reads every field from a
 * ResponseReader into a new instance, and marshaller writes them back in the same sequence. Both
 * sides look fields up by index in RESPONSE_FIELDS. Adding or reordering a field therefore means
 * changing the array, the reads, the writes and FRAGMENT_DEFINITION together.
 */
package com.alralin.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class FragmentUpiPluginInitiatePayload(
    val __typename: String,
    val signaturePayload: String,
    val protected_: String,
    val signature: String,
    val action: String,
    val clientId: String,
    val environment: String,
    val issuingPsp: String,
    val enableJwsAuth: Boolean,
    val logLevel: Double
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeString(RESPONSE_FIELDS[1], signaturePayload)
    writer.writeString(RESPONSE_FIELDS[2], protected_)
    writer.writeString(RESPONSE_FIELDS[3], signature)
    writer.writeString(RESPONSE_FIELDS[4], action)
    writer.writeString(RESPONSE_FIELDS[5], clientId)
    writer.writeString(RESPONSE_FIELDS[6], environment)
    writer.writeString(RESPONSE_FIELDS[7], issuingPsp)
    // Indexes 8 and 9 use the boolean and double writers, matching the forBoolean and forDouble
    // descriptors at those positions.
    writer.writeBoolean(RESPONSE_FIELDS[8], enableJwsAuth)
    writer.writeDouble(RESPONSE_FIELDS[9], logLevel)
  }

  companion object {
    /**
     * All ten descriptors pass false for optional and null for arguments and conditions. Entry 2
     * carries the response key protected, which the class stores in protected_.
     */
    private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("signaturePayload", "signaturePayload", null, false, null),
        ResponseField.forString("protected", "protected", null, false, null),
        ResponseField.forString("signature", "signature", null, false, null),
        ResponseField.forString("action", "action", null, false, null),
        ResponseField.forString("clientId", "clientId", null, false, null),
        ResponseField.forString("environment", "environment", null, false, null),
        ResponseField.forString("issuingPsp", "issuingPsp", null, false, null),
        ResponseField.forBoolean("enableJwsAuth", "enableJwsAuth", null, false, null),
        ResponseField.forDouble("logLevel", "logLevel", null, false, null)
    )

    /**
     * Lists the selected fields in the same order as RESPONSE_FIELDS.
     */
    private const val FRAGMENT_DEFINITION: String =
        "fragment FragmentUpiPluginInitiatePayload on UPIPluginInitiatePayload {\n"+
         "  __typename\n"+
         "  signaturePayload\n"+
         "  protected\n"+
         "  signature\n"+
         "  action\n"+
         "  clientId\n"+
         "  environment\n"+
         "  issuingPsp\n"+
         "  enableJwsAuth\n"+
         "  logLevel\n"+
         "}"

    /**
     * Reads the fields in index order, 0 through 9, and requires every one to be present.
     */
    operator fun invoke(reader: ResponseReader): FragmentUpiPluginInitiatePayload {
      val __typename = reader.readString(RESPONSE_FIELDS[0])!!
      val signaturePayload = reader.readString(RESPONSE_FIELDS[1])!!
      val protected_ = reader.readString(RESPONSE_FIELDS[2])!!
      val signature = reader.readString(RESPONSE_FIELDS[3])!!
      val action = reader.readString(RESPONSE_FIELDS[4])!!
      val clientId = reader.readString(RESPONSE_FIELDS[5])!!
      val environment = reader.readString(RESPONSE_FIELDS[6])!!
      val issuingPsp = reader.readString(RESPONSE_FIELDS[7])!!
      // As with the string reads above, the !! throws if enableJwsAuth or logLevel comes back
      // null, so no default such as false or 0.0 is ever substituted.
      val enableJwsAuth = reader.readBoolean(RESPONSE_FIELDS[8])!!
      val logLevel = reader.readDouble(RESPONSE_FIELDS[9])!!
      return FragmentUpiPluginInitiatePayload(
          __typename = __typename,
          signaturePayload = signaturePayload,
          protected_ = protected_,
          signature = signature,
          action = action,
          clientId = clientId,
          environment = environment,
          issuingPsp = issuingPsp,
          enableJwsAuth = enableJwsAuth,
          logLevel = logLevel
      )
    }
  }
}

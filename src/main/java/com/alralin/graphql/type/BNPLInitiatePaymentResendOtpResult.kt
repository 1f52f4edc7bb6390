/*
 * Exposes the schema object type BNPLInitiatePaymentResendOtpResult as one shared ObjectType
 * descriptor.
 */
package com.alralin.graphql.type

import o.ObjectType

class BNPLInitiatePaymentResendOtpResult {
  companion object {
    val type: ObjectType =
        ObjectType.Builder(name = "BNPLInitiatePaymentResendOtpResult").build()
  }
}

/*
 * Maps the GraphQL scalar "Date" to the Kotlin-side class name java.util.Date.
 */
package com.app.dream11.core.service.graphql.api.type

import o.ScalarType

class Date {
  companion object {
    val type: ScalarType = ScalarType("Date", "java.util.Date")
  }
}

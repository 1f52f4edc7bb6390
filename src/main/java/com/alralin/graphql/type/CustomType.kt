/*
 * Maps two custom GraphQL scalars to Kotlin class names: ID to kotlin.String and JsonObject to
 * kotlin.Any.
 */
package com.alralin.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType(className: String, typeName: String) : ScalarType {
  ID("kotlin.String", "ID"),
  JSONOBJECT("kotlin.Any", "JsonObject");

  private val className: String

  private val typeName: String

  init {
    this.className = className
    this.typeName = typeName
  }

  override fun className(): String {
    return className
  }

  override fun typeName(): String {
    return typeName
  }
}

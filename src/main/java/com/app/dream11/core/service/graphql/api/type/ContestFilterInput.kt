/*
 * Input pairing a contest filter name with its comparison values, written as the enum's raw string
 * and a nested value object.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

public data class ContestFilterInput(
  public val name: ContestFilter,
  public val `value`: ContestFilterValueInput
) : InputType {
  public override fun marshaller(): InputFieldMarshaller = run {
    InputFieldMarshaller{ writer ->
      writer.writeString("name", this.name.rawValue)
      writer.writeObject("value", this.`value`.marshaller())
      }
  }
}

/*
 * Holds optional string bounds for a contest filter value; the marshaller writes only bounds that
 * were set, in order lt, gt, lte, gte, eq.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.InputType

public data class ContestFilterValueInput(
  public val lt: Input<String> = Input.absent(),
  public val gt: Input<String> = Input.absent(),
  public val lte: Input<String> = Input.absent(),
  public val gte: Input<String> = Input.absent(),
  public val eq: Input<String> = Input.absent()
) : InputType {
  public override fun marshaller(): InputFieldMarshaller = run {
    InputFieldMarshaller{ writer ->
      if(this.lt.defined) {
        writer.writeString("lt", this.lt.value)
      }
      if(this.gt.defined) {
        writer.writeString("gt", this.gt.value)
      }
      if(this.lte.defined) {
        writer.writeString("lte", this.lte.value)
      }
      if(this.gte.defined) {
        writer.writeString("gte", this.gte.value)
      }
      if(this.eq.defined) {
        writer.writeString("eq", this.eq.value)
      }
      }
  }
}

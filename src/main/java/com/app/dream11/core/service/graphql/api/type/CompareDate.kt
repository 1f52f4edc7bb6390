/*
 * Builds a date-range filter as an input object. Each of the five comparison bounds is optional
 * and only defined ones reach the request, so setting just gte and lt yields a two-key object.
 */
package com.app.dream11.core.service.graphql.api.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The schema's CompareDate input: bounds on a Date field (equal, after, before, at or before, at or after).
 */
data class CompareDate(
  val eq: Input<Any> = Input.absent(),
  val gt: Input<Any> = Input.absent(),
  val lt: Input<Any> = Input.absent(),
  val lte: Input<Any> = Input.absent(),
  val gte: Input<Any> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
    if (this.eq.defined) {
      // Values are typed Any, so the compiler checks nothing here; each one is serialized through
      // whatever adapter the client maps to CustomType.DATE.
      writer.writeCustom("eq", CustomType.DATE, this.eq.value)
    }
    if (this.gt.defined) {
      writer.writeCustom("gt", CustomType.DATE, this.gt.value)
    }
    if (this.lt.defined) {
      writer.writeCustom("lt", CustomType.DATE, this.lt.value)
    }
    if (this.lte.defined) {
      writer.writeCustom("lte", CustomType.DATE, this.lte.value)
    }
    if (this.gte.defined) {
      writer.writeCustom("gte", CustomType.DATE, this.gte.value)
    }
  }
}

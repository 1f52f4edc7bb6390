/*
 * Writes the passes query's input object as GraphQL variables: three required fields that are
 * always written, and passTypes, whose Input wrapper decides between omitting it, sending null or
 * sending a list.
 */
package com.alneren.payment.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/** The schema's PaymentPassesInput (generated form): the entity whose passes are asked for, the app, the pass types. */
data class PaymentPassesInput(
  val entityId: String,
  val entityType: PaymentEntityType,
  val source: PaymentSources,
  val passTypes: Input<List<PaymentPassType>> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("entityId", entityId)
    writer.writeString("entityType", entityType.rawValue)
    writer.writeString("source", source.rawValue)
    // Input.absent() leaves passTypes out; a defined null writes null; a list writes its raw
    // values, so listOf(ONE_TIME) sends ["ONE_TIME"].
    if (passTypes.defined) {
      val types = passTypes.value
      if (types == null) {
        // The cast picks the ListWriter overload of writeList for the null.
        writer.writeList("passTypes", null as InputFieldWriter.ListWriter?)
      } else {
        writer.writeList("passTypes") { listItemWriter -> types.forEach { listItemWriter.writeString(it.rawValue) } }
      }
    }
  }
}

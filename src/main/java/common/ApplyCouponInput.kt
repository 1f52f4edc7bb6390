package common

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * The schema's ApplyCouponInput (generated form), the input of the passes screen's ApplyCouponQuery: the coupon's code
 * and the passes (products) it is applied to, which its answer gives a discount for each.
 */
data class ApplyCouponInput(
  val couponCode: String,
  val productIds: List<String>
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("couponCode", couponCode)
    writer.writeList("productIds") { listItemWriter -> productIds.forEach { listItemWriter.writeString(it) } }
  }
}

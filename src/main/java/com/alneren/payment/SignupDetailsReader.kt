package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.SignupDetails
import o.removeCancellable

/**
 * Lets SignupDetails.invoke be passed wherever a reader function is expected.
 */
internal object SignupDetailsReader : (removeCancellable) -> SignupDetails {
			override fun invoke(reader: removeCancellable): SignupDetails = SignupDetails.invoke(reader)
		}

package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.SignupData
import o.removeCancellable

/**
 * Lets SignupData.invoke serve as the per-entry reader for signup lists.
 */
internal object SignupDataReader : (removeCancellable) -> SignupData {
			override fun invoke(reader: removeCancellable): SignupData = SignupData.invoke(reader)
		}

/*
 * Wraps CouponDiscount's invoke factory in a singleton function so a ResponseReader yields a
 * CouponDiscount.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.CouponDiscount
import com.apollographql.apollo.api.internal.ResponseReader

internal object CouponDiscountReader : (ResponseReader) -> CouponDiscount {
			override fun invoke(reader: ResponseReader): CouponDiscount =
					CouponDiscount.invoke(reader)
		}

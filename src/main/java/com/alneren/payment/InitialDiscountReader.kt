/*
 * Wraps InitialDiscount's invoke factory in a singleton function so a ResponseReader yields an
 * InitialDiscount.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.InitialDiscount
import com.apollographql.apollo.api.internal.ResponseReader

internal object InitialDiscountReader : (ResponseReader) -> InitialDiscount {
			override fun invoke(reader: ResponseReader): InitialDiscount = InitialDiscount.invoke(reader)
		}

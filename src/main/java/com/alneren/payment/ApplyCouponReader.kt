/*
 * Exposes ApplyCoupon's invoke factory as a function object turning a ResponseReader into an
 * ApplyCoupon.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.ApplyCoupon
import com.apollographql.apollo.api.internal.ResponseReader

internal object ApplyCouponReader : (ResponseReader) -> ApplyCoupon {
			override fun invoke(reader: ResponseReader): ApplyCoupon = ApplyCoupon.invoke(reader)
		}

/*
 * Exposes DiscountDetails's invoke factory as a function object that reads DiscountDetails from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.DiscountDetails
import com.apollographql.apollo.api.internal.ResponseReader

internal object DiscountDetailsReader : (ResponseReader) -> DiscountDetails {
			override fun invoke(reader: ResponseReader): DiscountDetails = DiscountDetails.invoke(reader)
		}

/*
 * Wraps SignupData's invoke factory as a function object building a SignupData from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.SignupData
import com.apollographql.apollo.api.internal.ResponseReader

internal object SignupDataReader : (ResponseReader) -> SignupData {
			override fun invoke(reader: ResponseReader): SignupData = SignupData.invoke(reader)
		}

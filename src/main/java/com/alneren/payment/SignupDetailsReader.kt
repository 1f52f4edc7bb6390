/*
 * Exposes SignupDetails's invoke factory as a function object that reads SignupDetails from a
 * ResponseReader.
 */
package com.alneren.payment

import com.alneren.payment.ApplyCouponQuery.SignupDetails
import com.apollographql.apollo.api.internal.ResponseReader

internal object SignupDetailsReader : (ResponseReader) -> SignupDetails {
			override fun invoke(reader: ResponseReader): SignupDetails = SignupDetails.invoke(reader)
		}

package com.alneren.payment

import o.handleOnBackPressed

// Writes every signup entry of the list through its own marshaller.
internal object SignupDataListWriter : (List<ApplyCouponQuery.SignupData>?, handleOnBackPressed.valueOf) -> Unit {
			override fun invoke(list: List<ApplyCouponQuery.SignupData>?, listItemWriter: handleOnBackPressed.valueOf) {
				// A null list writes nothing, and an empty list writes no entries either.
				if (list != null) {
					for (it in list) {
						listItemWriter.toString(it.marshaller())
					}
				}
			}
		}

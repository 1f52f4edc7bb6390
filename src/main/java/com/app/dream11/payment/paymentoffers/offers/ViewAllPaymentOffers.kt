/*
 * Serializable holder for one mutable Double, paymentOffersData.
 */
package com.app.dream11.payment.paymentoffers.offers

import java.io.Serializable

data class ViewAllPaymentOffers(var paymentOffersData: Double) : Serializable

/*
 * Forwards card payment operations to CardPaymentApi and passes each call's base64Request and
 * checksum through unchanged. Operations that start a payment take an Activity and a request code,
 * while lookups, saving and deletion report back through a ResponseListener. Only the BIN lookup
 * subscribes to a stream here: it does the work on the io scheduler and delivers the result on the
 * Android main thread. The object keeps no state between calls.
 */
package com.alralin.nonui

import android.app.Activity
import com.alralin.commons.PaymentResult
import com.alralin.commons.Response
import com.alralin.commons.Result
import com.alralin.commons.ResponseListener
import com.alralin.commons.cards.BinDetailsPaymentFlow
import com.alralin.commons.cards.BinInfo
import com.alralin.commons.cards.BinMetaData
import com.alralin.commons.cards.CardDetails
import com.alralin.commons.cards.ConsentType
import com.alralin.commons.cards.SavedCardDetails
import com.alralin.commons.cards.SavedCardModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import o.CardPaymentApi

object CardOps {

    // Runs the BIN lookup and reports the result or the failure to the listener
    fun getBinInfo(base64Request: String, checksum: String, cardNumber: String,
            paymentFlow: BinDetailsPaymentFlow, listener: ResponseListener<BinInfo>) {
        // The Disposable returned by subscribe is not kept. A success becomes Response.Complete
        // and any failure becomes Response.Error, and both reach the listener on the main thread.
        CardPaymentApi.binInfo(base64Request, checksum, cardNumber, paymentFlow)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ binInfo: BinInfo ->
                    listener.onEvent(Response.Complete(binInfo))
                }, { error: Throwable ->
                    listener.onEvent(Response.Error(error))
                })
    }

    /**
     * Takes the issuer, brand and type as separate nullable values, for callers that have no
     * SavedCardDetails.
     */
    fun payWithSavedCard(activity: Activity, requestCodeSavedCard: Int, base64Request: String, checksum: String,
            cvv: String, cardToken: String, consentType: ConsentType, cardIssuer: String?, cardBrand: String?,
            cardType: String?) {
        // CardPaymentApi expects issuer, brand and type before cvv and cardToken, which is a
        // different order from this method's parameters, so keep the mapping by name when editing.
        CardPaymentApi.payWithSavedCard(
                activity,
                requestCodeSavedCard,
                base64Request,
                checksum,
                cardIssuer,
                cardBrand,
                cardType,
                cvv,
                cardToken,
                consentType)
    }

    fun payWithSavedCard(activity: Activity, requestCodeSavedCard: Int, base64Request: String, checksum: String,
            cvv: String, savedCardDetails: SavedCardDetails, consentType: ConsentType) {
        // Reads issuer, brand, type and token from savedCardDetails, then calls the same
        // CardPaymentApi method as the overload above.
        CardPaymentApi.payWithSavedCard(
                activity,
                requestCodeSavedCard,
                base64Request,
                checksum,
                savedCardDetails.cardIssuer,
                savedCardDetails.cardBrand,
                savedCardDetails.cardType,
                cvv,
                savedCardDetails.cardToken,
                consentType)
    }

    fun saveAndPay(activity: Activity, requestCodeCardSave: Int, base64Request: String, checksum: String,
            binMetaData: BinMetaData?, cardDetails: CardDetails, consentType: ConsentType) {
        // If binMetaData is null, both issuer and brand are passed as null.
        CardPaymentApi.saveAndPay(
                activity,
                requestCodeCardSave,
                base64Request,
                checksum,
                binMetaData?.issuer,
                binMetaData?.brand,
                cardDetails,
                consentType)
    }

    fun save(base64Request: String, checksum: String, cardDetails: CardDetails,
            consentType: ConsentType, listener: ResponseListener<String>) {
        // Needs no Activity, and the outcome, a String, comes back only through the listener.
        CardPaymentApi.saveCard(
                base64Request,
                checksum,
                cardDetails,
                consentType,
                listener)
    }

    fun getSavedCards(base64Request: String, checksum: String, listener: ResponseListener<List<SavedCardModel>>) {
        CardPaymentApi.savedCards(base64Request, checksum, listener)
    }

    fun getSavedCardDetails(base64Request: String, checksum: String, cardToken: String,
            listener: ResponseListener<SavedCardDetails>) {
        CardPaymentApi.savedCardDetails(base64Request, checksum, cardToken, listener)
    }

    fun delete(base64Request: String, checksum: String, cardToken: String, listener: ResponseListener<Boolean>) {
        // The card is identified by its cardToken, as in getSavedCardDetails.
        CardPaymentApi.deleteCard(base64Request, checksum, cardToken, listener)
    }

    /**
     * Pays with a saved card through Visa Safe Click (no CVV). Its operation (VscPayMutation) needs the device's id and
     * the single-click SDK's auth code, and that SDK's implementation is in no file, so it is not offered here: the
     * listener gets an error, and the caller falls back to a payment with the CVV.
     */
    fun payWithSFASavedCard(base64Request: String, checksum: String, cardToken: String,
            listener: ResponseListener<Result<PaymentResult>>) {
        // No request is sent and base64Request and checksum go unused. The error reaches the
        // listener at once, on the calling thread.
        listener.onEvent(Response.Error(UnsupportedOperationException("Visa Safe Click is not offered for card $cardToken")))
    }
}

/*
 * Receives the SMS Retriever broadcast and routes its outcome to a listener according to a mode
 * chosen beforehand through the setters. On success, CONSENT mode passes on the consent intent or
 * reports failure if it is absent, RETRIEVER mode passes on the message text, and a timeout
 * reports failure in either mode.
 */
package com.alralin.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverBroadcastReceiver:BroadcastReceiver(){
    /**
     * Both fields start null and only the setters change them, so before configuration a success
     * is ignored and no callback can fire.
     */
    private var listener: SmsRetrieverListener? = null
    private var retrieverType: SmsRetrieverType? = null

    fun setSmsRetrieverListener(listener: SmsRetrieverListener?) {
        this.listener = listener
    }

    fun setSmsRetrieverType(retrieverType: SmsRetrieverType?) {
        this.retrieverType = retrieverType
    }

    interface SmsRetrieverListener {
        fun onConsentIntent(intent: Intent)
        fun onSmsReceived(message: String)
        fun onFailure()
    }

     enum class SmsRetrieverType {
        CONSENT, RETRIEVER
    }


    override fun onReceive(context: Context, intent: Intent) {
         if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
             val extras = intent.extras
             // This cast is unchecked, so a broadcast without extras or without EXTRA_STATUS makes
             // it throw instead of reaching the listener.
             val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
             val statusCode: Int = status.statusCode

             // Status codes other than SUCCESS and TIMEOUT match no branch and produce no
             // callback.
             when (statusCode) {
                 CommonStatusCodes.SUCCESS -> {
                     // Get consent intent
                     if (retrieverType == SmsRetrieverType.CONSENT) {
                         val consentIntent: Intent? = extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                         if (consentIntent != null) {
                             listener?.onConsentIntent(consentIntent)
                         } else {
                             listener?.onFailure()
                         }
                     } else if (retrieverType == SmsRetrieverType.RETRIEVER) {
                         // The safe cast yields null for a missing or non-string message, and then
                         // nothing fires, not even onFailure.
                         val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as? String
                         message?.let {
                             listener?.onSmsReceived(it)
                         }
                     }
                 }
                 CommonStatusCodes.TIMEOUT -> {
                    listener?.onFailure()
                 }
             }
         }
    }

}

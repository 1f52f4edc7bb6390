// Stand-in for react-native-sms-user-consent's module (com.akvelon.reactnativesmsuserconsent), which no registry
// serves. On the JavaScript's call it starts Play services' SMS user consent and waits for the retrieved SMS; the
// consent screen is started from the current activity with request code 2, whose result the app's
// o.SmsConsentActivityListener hands back: the message resolves the call, a refusal or a time-out rejects it.
package com.akvelon.reactnativesmsuserconsent;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import o.SmsConsentActivityListener;

/**
 * Holds at most one pending JavaScript promise. listenOTP registers a receiver for retrieved-SMS
 * broadcasts and starts consent. A successful broadcast opens the consent screen from the current
 * activity; one without a success status, consent intent or activity rejects with CONSENT_TIMEOUT.
 * handleSms and handleError settle the promise through takePromise, which clears it and
 * unregisters the receiver, so each listen settles at most once.
 */
public class ReactNativeSmsUserConsentModule extends ReactContextBaseJavaModule {
  static final int SMS_CONSENT_REQUEST = 2;
  private final SmsConsentActivityListener activityListener = new SmsConsentActivityListener(this);
  private BroadcastReceiver receiver;
  private Promise promise;

  public ReactNativeSmsUserConsentModule(ReactApplicationContext reactContext) {
    super(reactContext);
    reactContext.addActivityEventListener(activityListener);
  }

  @Override
  public String getName() {
    return "ReactNativeSmsUserConsent";
  }

  @ReactMethod
  public void listenOTP(Promise promise) {
    Activity activity = getCurrentActivity();
    if (activity == null) {
      promise.reject(Errors.NO_ACTIVITY, "No activity to ask for consent from");
      return;
    }
    unregisterReceiver();
    this.promise = promise;
    receiver = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) return;
        Bundle extras = intent.getExtras();
        Status status = extras == null ? null : (Status) extras.get(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
          Intent consentIntent = (Intent) extras.get(SmsRetriever.EXTRA_CONSENT_INTENT);
          Activity current = getCurrentActivity();
          if (consentIntent != null && current != null) {
            current.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
            return;
          }
        }
        handleError(new RNSmsUserConsentException(Errors.CONSENT_TIMEOUT, "No SMS was retrieved"));
      }
    };
    ContextCompat.registerReceiver(getReactApplicationContext(), receiver,
        new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION), SmsRetriever.SEND_PERMISSION, null,
        ContextCompat.RECEIVER_EXPORTED);
    SmsRetriever.getClient(activity).startSmsUserConsent(null);
  }

  @ReactMethod
  public void removeOTPListener(Promise promise) {
    unregisterReceiver();
    promise.resolve(null);
  }

  public void handleSms(String message) {
    Promise pending = takePromise();
    if (pending == null) return;
    WritableMap result = Arguments.createMap();
    result.putString("receivedOtpMessage", message);
    pending.resolve(result);
  }

  public void handleError(RNSmsUserConsentException e) {
    Promise pending = takePromise();
    if (pending != null) pending.reject(e.getCode(), e.getMessage());
  }

  private Promise takePromise() {
    Promise pending = promise;
    promise = null;
    unregisterReceiver();
    return pending;
  }

  private void unregisterReceiver() {
    if (receiver != null) {
      getReactApplicationContext().unregisterReceiver(receiver);
      receiver = null;
    }
  }
}

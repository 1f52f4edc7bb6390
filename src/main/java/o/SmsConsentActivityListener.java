/*
 * Turns activity results for request code 2 into calls on the module. A successful result hands
 * the SMS text from the result intent to handleSms, and any other result code reports a
 * consent-canceled error through handleError. Results with other request codes are ignored once
 * the base listener has seen them.
 */
package o;

import android.app.Activity;
import android.content.Intent;

import com.akvelon.reactnativesmsuserconsent.Errors;
import com.akvelon.reactnativesmsuserconsent.RNSmsUserConsentException;
import com.akvelon.reactnativesmsuserconsent.ReactNativeSmsUserConsentModule;
import com.facebook.react.bridge.BaseActivityEventListener;

public class SmsConsentActivityListener extends BaseActivityEventListener {

  private ReactNativeSmsUserConsentModule module;

  public SmsConsentActivityListener(ReactNativeSmsUserConsentModule module) {
    this.module = module;
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
    super.onActivityResult(activity, requestCode, resultCode, data);

    switch (requestCode) {
    case 2:
      if (resultCode == Activity.RESULT_OK) {
        // Get SMS message content
        String message = data.getStringExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        // Pass the message on to the module
        module.handleSms(message);
      } else {
        // Every result code other than RESULT_OK ends up here, so cancellation is the only failure
        // reported to the module.
        module.handleError(new RNSmsUserConsentException(Errors.CONSENT_CANCELED, "Consent was canceled"));
      }
      break;
    }
  }

}

// Stand-in for react-native-sms-user-consent (com.akvelon.reactnativesmsuserconsent), which no registry serves:
// a failure of the consent flow, with its code.
package com.akvelon.reactnativesmsuserconsent;

public class RNSmsUserConsentException extends Exception {
  private final String code;

  public RNSmsUserConsentException(String code, String message) {
    super(message);
    this.code = code;
  }

  public String getCode() {
    return code;
  }
}

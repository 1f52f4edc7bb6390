// Stand-in for react-native-sms-user-consent (com.akvelon.reactnativesmsuserconsent), which no registry serves:
// the error codes its module rejects with.
package com.akvelon.reactnativesmsuserconsent;

public final class Errors {
  public static final String CONSENT_CANCELED = "CONSENT_CANCELED";
  public static final String CONSENT_TIMEOUT = "CONSENT_TIMEOUT";
  public static final String NO_ACTIVITY = "NO_ACTIVITY";

  private Errors() {}
}

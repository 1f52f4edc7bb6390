package o;

import android.os.Bundle;

/**
 * An event logger that skips every event, as Firebase Analytics is not available.
 */
public class SkippingEventLogger implements EventLogger {

  @Override
  public void logEvent(String eventName, Bundle params) {
    // The name and params are ignored, and the same message is logged on every call.
    AppLogger.getLogger()
        .log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics");
  }
}

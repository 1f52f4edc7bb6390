package o;

import android.os.Bundle;

/**
 * Forwards events to the connector under the "clx" origin.
 */
public class OriginEventLogger implements EventLogger {

  private final EventConnector uiVersions;

  public OriginEventLogger(EventConnector uiVersions) {
    this.uiVersions= uiVersions;
  }

  @Override
  public void logEvent(String eventName, Bundle params) {
    // Every event is sent with the same origin, whatever its name.
    uiVersions.sendEvent("clx", eventName, params);
  }
}

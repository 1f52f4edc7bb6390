/*
 * Opens the Telegram app by its package name through the AppIntentLauncher flow, supplying a
 * market link for the same package and no fallback link.
 */
package o;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class TelegramLauncher extends AppIntentLauncher {

  public TelegramLauncher(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void open(ReadableMap properties) throws ActivityNotFoundException {
    // The properties reach the base class before launchIntent runs; an ActivityNotFoundException
    // propagates to the caller.
    super.open(properties);
    launchIntent();
  }

  @Override
  protected String getTargetPackage() {
    return "org.telegram.messenger";
  }

  @Override
  protected String getStoreLink() {
    // The market: URI names the same package ID that getTargetPackage returns.
    return "market://details?id=org.telegram.messenger";
  }

  @Override
  protected String getFallbackLink() {
    return null;
  }
}

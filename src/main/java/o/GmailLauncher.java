/*
 * Opens the Gmail app by its package name through the AppIntentLauncher flow, and supplies neither
 * a store link nor a fallback link.
 */
package o;

import android.content.ActivityNotFoundException;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class GmailLauncher extends AppIntentLauncher {

  public GmailLauncher(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public void open(ReadableMap properties) throws ActivityNotFoundException {
    // The properties go to the base class before launching; an ActivityNotFoundException from
    // either call reaches the caller.
    super.open(properties);
    launchIntent();
  }

  @Override
  protected String getTargetPackage() {
    return "com.google.android.gm";
  }

  @Override
  protected String getStoreLink() {
    return null;
  }

  @Override
  protected String getFallbackLink() {
    return null;
  }
}

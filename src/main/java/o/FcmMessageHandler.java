/*
 * Turns an incoming FCM RemoteMessage into a Bundle and passes it, tagged "FCM", to the
 * PushHandler singleton. It also registers new tokens and records each token outcome in
 * TokenStatus.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

public class FcmMessageHandler implements PushMessageHandler {

  private final BundleParser<RemoteMessage> resources;

  public FcmMessageHandler() {
    this(new RemoteMessageParser());
  }

  /**
   * Package-private so that a different parser can be supplied in place of the default
   * RemoteMessageParser.
   */
  FcmMessageHandler(BundleParser<RemoteMessage> resources) {
    this.resources = resources;
  }

  @Override
  public boolean handleMessage(Context context, RemoteMessage remoteMessage) {
    Bundle pnBundle = resources.toBundle(remoteMessage);
    // A null bundle means the parser produced nothing, so the message is reported as not handled.
    if (pnBundle != null) {
      Bundle payload = new PushBundleBuilder(
          pnBundle).withMessage(remoteMessage).build();

      return PushHandler.getInstance().processBundle(context, payload,
          "FCM");
    }
    return false;
  }

  @Override
  public boolean handleToken(Context c, String s) {
    // onSuccess runs only if registerToken returns normally. Any Throwable, including an Error,
    // goes to onFailure and returns false.
    try {
      PushHandler.getInstance()
          .registerToken(c, s, PushType.FCM);
      TokenStatus.onSuccess();
      return true;
    } catch (Throwable t) {
      TokenStatus.onFailure();
    }
    return false;
  }
}

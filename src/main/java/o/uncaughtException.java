/*
 * Declares UI operations: show with a Context and message, invokeSuspend with an animate flag,
 * reset, setEnabled, a View-returning create, and two no-argument hooks.
 */
package o;

import android.content.Context;
import android.view.View;

public interface uncaughtException {

  void show(Context context, String message);

  void invokeSuspend(Context context, boolean animate);

  void reset();

  View create();

  void setEnabled(boolean enabled);

  void invoke();
  void invokeSuspend();
}

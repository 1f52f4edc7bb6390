/*
 * Callback that receives a named extra event together with its Bundle payload.
 */
package o;

import android.os.Bundle;

public interface ExtraCallbackReceiver {
	void onExtraCallback(String name, Bundle data);
}

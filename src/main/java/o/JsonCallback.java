/*
 * Callback that receives a result as a name paired with a JSONObject.
 */
package o;

import org.json.JSONObject;

public interface JsonCallback {
    void onResult(String name, JSONObject data);
}

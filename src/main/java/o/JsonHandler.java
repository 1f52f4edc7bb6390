/*
 * Callback that receives an org.json JSONObject to handle.
 */
package o;

import org.json.JSONObject;

public interface JsonHandler {
    void handle(JSONObject json);
}

/*
 * Reads an action description from a JSONObject into public fields. The four strings are read in
 * order with getString, so if one is missing the JSONException is only logged, and it and every
 * later field keep their initial values.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

/** Configuration of an action, read from JSON. */
public class ActionConfig {

  public ActionConfig(JSONObject actionJson) {
    try {

      action = actionJson.getString("action");
      effect = actionJson.getString("effect");
      target = actionJson.getString("target");
      platform = actionJson.getString("platform");

      // Absent keys leave these Boolean fields null, so callers can tell an unset value from
      // false.
      if (actionJson.has("requireDismiss"))
        requireDismiss = actionJson.getBoolean("requireDismiss");
      if (actionJson.has("isDismiss")) isDismiss = actionJson.getBoolean("isDismiss");

    } catch (JSONException e) {
      LogUtil.logError(e);
    }
  }

  public ActionConfig() {}

  public String action = "";
  public String effect = "";
  public String target = "";
  public String platform = "";
  public Boolean requireDismiss = null;
  public Boolean isDismiss = null;
}

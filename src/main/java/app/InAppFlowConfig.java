/*
 * Builds a trigger config of type FLOW from a JSON object, reading required keys with get calls
 * and optional ones only when present.
 */
package app;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InAppFlowConfig extends TriggerConfig {
    public JSONArray marginFilter;
    public String clientElementId;
    public String clientFragmentId = "";
    public String journeyId;
    public String flowType;
    public Boolean shouldSendOnlyTrue = false;
    public Boolean repeatTrigger = false;
    public ElementSelector clientElementSelector;

    public InAppFlowConfig(final JSONObject obj) {
        super(obj);

        try {
            type = "FLOW";
            // A missing required key (triggerEvents, flowId, flowType, clientElementId,
            // userFilters) throws and stops the parse there, so fields after it keep their
            // defaults.
            triggerEvents = TriggerEventParser.parse(obj.getJSONArray("triggerEvents"));
            id = obj.getString("flowId");
            flowType = obj.getString("flowType");
            clientElementId = obj.getString("clientElementId");
            // The literal string "null" is treated as no element and stored as empty.
            if (clientElementId.equals("null")) {
                clientElementId = "";
            }
            if (obj.has("clientFragmentId")) {
                clientFragmentId = obj.getString("clientFragmentId");
            }
            if (obj.has("journeyId")) {
                journeyId = obj.getString("journeyId");
            }
            if (obj.has("shouldSendOnlyTrue")) {
                shouldSendOnlyTrue = obj.getBoolean("shouldSendOnlyTrue");
            }
            // A missing repeatTrigger gives false.
            repeatTrigger = obj.optBoolean("repeatTrigger", false);
            userFilters = UserFilterParser.parse(obj.getJSONArray("userFilters"));
            if (obj.has("marginFilter")) {
                marginFilter = obj.getJSONArray("marginFilter");
            }
            if (obj.has("clientElementSelector")) {
                clientElementSelector = new ElementSelector(obj.getJSONObject("clientElementSelector"));
            }
        } catch (JSONException e) {
            ErrorReporter.report(e);
            e.getMessage();
            ErrorReporter.log();
        }
    }
}

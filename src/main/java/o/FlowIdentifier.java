/*
 * Identifies where a flow is attached, by page, fragment and element or by a filter, and tracks
 * its pending and active flags. toJson serialises it under client-prefixed names, and toKey builds
 * a colon-joined string identity.
 */
package o;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlowIdentifier {
    public String elementId;
    public FilterInfo filterInfo;
    public String flowId;
    public String fragmentId;
    public String pageId;
    public JSONArray marginFilter;
    public boolean pending = false;
    public boolean active = false;

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isPending() {
        return this.pending;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }

    public boolean isActive() {
        return this.active;
    }

    public FlowIdentifier(String flowId, String pageId, String fragmentId, String elementId, JSONArray marginFilter, FilterInfo filterInfo) {
        this.flowId = flowId;
        this.pageId = pageId;
        this.fragmentId = fragmentId;
        this.elementId = elementId;
        this.marginFilter = marginFilter;
        this.filterInfo = filterInfo;
    }

    /**
     * The pending flag is not written. With org.json, a null field is dropped from the object
     * rather than stored as null.
     */
    public JSONObject toJson() {
        JSONObject object = new JSONObject();
        try {
            object.put("flowId", this.flowId);
            object.put("clientPageId", this.pageId);
            object.put("clientFragmentId", this.fragmentId);
            object.put("clientElementId", this.elementId);
            object.put("isActiveFlow", this.active);
            object.put("marginFilter", this.marginFilter);
        } catch (Exception e) {
            Logger.logException(e);
        }
        return object;
    }

    /**
     * When filterInfo is valid, its key, operator and value replace elementId. For example, flow
     * f, page p, fragment g and element e with no valid filter give f:p:g:e.
     */
    public String toKey() {
        return (!FilterInfo.isValid(this.filterInfo) ? this.flowId + ":" + this.pageId + ":" + this.fragmentId + ":" + this.elementId : this.flowId + ":" + this.pageId + ":" + this.fragmentId + ":" + this.filterInfo.key + ":" + this.filterInfo.operator + ":" + this.filterInfo.value);
    }
}

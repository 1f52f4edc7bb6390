package sdk;

import org.json.JSONObject;

/**
 * Stand-in for the Plotline SDK's campaign (not in the tree, no registry serves it): a study's id and the properties
 * its events carry.
 */
public class Campaign {
    public final String id;
    public final JSONObject properties;

    public Campaign(String id, JSONObject properties) {
        this.id = id;
        this.properties = properties;
    }
}

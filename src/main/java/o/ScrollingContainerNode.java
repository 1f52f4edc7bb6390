/*
 * Holds an optional base URL from JSON; it is null when the key is absent or when the no-argument
 * constructor is used.
 */
package o;

import org.json.JSONObject;

public class ScrollingContainerNode {
    public String baseUrl = null;

    public ScrollingContainerNode(JSONObject json){
       try{
           baseUrl = json.optString("baseUrl", null);
       }catch (Exception e){
        PlatformMagnifierFactoryApi28Impl.logException(e);
       }
    }

    public ScrollingContainerNode(){}
}

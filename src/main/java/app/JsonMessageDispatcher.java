/*
 * Wraps the message in a JsonMessageTask and hands it to TaskRunner to execute.
 */
package app;

import org.json.JSONObject;

public class JsonMessageDispatcher {

    public static void dispatch(JSONObject message) {
        TaskRunner.execute(new JsonMessageTask(message));
    }
}

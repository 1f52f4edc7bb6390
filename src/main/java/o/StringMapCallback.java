/*
 * Single-method callback that is handed a HashMap from string keys to string values.
 */
package o;

import java.util.HashMap;

public interface StringMapCallback {
    void invokeSuspend(HashMap<String, String> messageConfig);
}

/*
 * Single-method callback that receives one string result.
 */
package sdk;

public interface StringCallback {
    void onResult(String result);
}

/*
 * Nests a one-method callback interface that receives a single boolean result.
 */
package o;

public interface BooleanResultListenerHolder extends PickVisualMediaRequest {

    public interface BooleanResultListener {
        void onResult(boolean z);
    }
}

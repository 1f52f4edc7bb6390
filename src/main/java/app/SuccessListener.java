/*
 * Receives the result of a successful operation through onSuccess.
 */
package app;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}

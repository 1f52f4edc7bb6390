/*
 * Single-method callback that receives a Request paired with a FailureListener.
 */
package app;

interface ResultCallback {
    void onResult(Request request, FailureListener failureListener);
}

/*
 * Callback for an operation that ends either in an exception or in ResponseData.
 */
package app;

public interface ResponseListener {
    void onError(Exception exception);

    void onSuccess(ResponseData successResponse);
}

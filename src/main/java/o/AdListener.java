/*
 * Lifecycle callbacks for one ad: loaded, failed with code and message, opened, closed, clicked.
 */
package o;

public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}

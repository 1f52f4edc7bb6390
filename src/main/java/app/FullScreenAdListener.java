/*
 * Adds show-failure and impression callbacks to the ad event listener; the failure callback
 * carries a numeric code and a message.
 */
package app;

public interface FullScreenAdListener extends AdEventListener {
    void onAdFailedToShow(int code, String message);

    void onAdImpression();
}

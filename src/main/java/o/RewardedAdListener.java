/*
 * Adds reward, impression and show-failure callbacks to the ad lifecycle listener.
 */
package o;

public interface RewardedAdListener extends AdListener {
    void onUserEarnedReward();

    void onAdImpression();

    void onAdFailedToShow(int errorCode, String errorMessage);
}

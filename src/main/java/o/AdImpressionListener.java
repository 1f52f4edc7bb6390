/*
 * Extends the ad lifecycle listener with a callback for impressions.
 */
package o;

public interface AdImpressionListener extends AdListener {
    void onAdImpression();
}

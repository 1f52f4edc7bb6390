/*
 * Combines the ad callback methods with an AdRequest typed on AdCallback.
 */
package o;

public interface AdEventHub extends AdCallback, AdRequest<AdCallback> {
}

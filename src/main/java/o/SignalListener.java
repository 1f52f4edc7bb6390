/*
 * Receives the result of signal collection: either the collected signals string or a failure
 * reason.
 */
package o;

public interface SignalListener {
  public void onSignalsCollected(String signals);

  public void onSignalsCollectionFailed(String errorReason);
}

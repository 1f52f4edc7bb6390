/*
 * Callback interface with one method taking a String and a SuggestionHintConstants.
 */
package o;

public interface InflateCallback {
    void onInflated(String view, SuggestionHintConstants parent);
}

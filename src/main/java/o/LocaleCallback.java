/*
 * Receives a string id together with a getContextForDelegate value through onValue.
 */
package o;

public interface LocaleCallback {
    void onValue(final String id, final getContextForDelegate hash);
}

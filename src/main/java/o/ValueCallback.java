/*
 * Callback whose single accept method receives a String value.
 */
package o;

public interface ValueCallback
{
    void accept(final String value);
}

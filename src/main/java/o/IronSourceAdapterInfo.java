/*
 * Exposes a fixed adapter name string, set once in a static initializer.
 */
package o;

public class IronSourceAdapterInfo {
    public final static String ADAPTER_NAME;

    static {
        ADAPTER_NAME = "IronSourceMediationAdapter";
    }
}

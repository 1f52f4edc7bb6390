package o;

/** Runs JavaScript in a payment web view's page. */
public interface WebViewScriptRunner {
    void runScript(String javaScript);
}

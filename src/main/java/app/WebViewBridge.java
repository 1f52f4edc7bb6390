/*
 * Bridges native code and the page in one shared WebView. Each request stores a caller's callback
 * under a random numeric message id, then posts a javascript: URL to the view's thread. The
 * injected script measures page elements and drops those it deems hidden. It then hands JSON
 * results, together with the same message id, back through a native interface object exposed to
 * the page. Element groups are matched against the page hostname. The webView field must be set
 * before any request, and isAvailable gates use on readiness and a matching token.
 */
package app;

import android.webkit.WebView;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class WebViewBridge {
    /**
     * Lazily created shared instance. Every static request method goes through getInstance, so
     * they all share one WebView and one callback map.
     */
    public static WebViewBridge instance;

    public boolean ready = false;
    /**
     * isAvailable compares this with the token held by TokenStore; the bridge counts as available
     * only while they match and ready is true.
     */
    public String token = "";

    /**
     * Pending callbacks keyed by message id; a repeated id replaces the earlier entry.
     */
    public Map<String, Callback> callbacks = new HashMap<>();

    public WebView webView;

    public static WebViewBridge getInstance(){
        if (instance == null) {
            instance = new WebViewBridge();
        }

        return instance;
    }


    public static boolean isAvailable() {
        return getInstance().isReady() && getInstance().token.equals(TokenStore.getInstance().getToken());
    }

    /**
     * Yields the decimal digits of a value from 0 to 9999999. The result is digits only, so it is
     * spliced into scripts without escaping; separate calls may repeat an id.
     */
    public static String generateId() {
        SecureRandom random = new SecureRandom();

        int id = random.nextInt(10000000);

        return String.valueOf(id);
    }

    public boolean isReady() {
        return this.ready;
    }

    public interface Callback {

    }

    // Escapes a value placed inside a single-quoted JavaScript string.
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first, so the backslashes added by the later replacements are
        // not doubled again; for example a'b becomes a\'b.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    public static void requestAllElements(Callback callback){
        String messageId = WebViewBridge.generateId();

        // Caps pending requests: with 10 entries a request is still stored (making 11), but with
        // 11 or more the method returns without storing or ever invoking the callback.
        if (getInstance().callbacks.size() > 10) {
            return;
        }

        getInstance().callbacks.put(messageId, callback);

        // post queues the script load on the view's thread. The callback is stored before posting,
        // so it is already in the map when the script reports back.
        getInstance().webView.post(new Runnable() {
            @Override
            public void run() {
                // isHidden treats an element as hidden when it has no offset parent, zero width or
                // height, or no id. It also counts as hidden when it reaches above or left of the
                // viewport, or more than 1 pixel past its bottom or right edge. Every element that
                // passes is reported with the hostname, its id and its rounded box.
                getInstance().webView.loadUrl("javascript:(function() { "
                        + "var url = new URL(window.location.href);"
                        + "var hostname = url.hostname;"
                        + "var elements = document.getElementsByTagName('*');"
                        + "function isHidden(el) {"
                        + "var rect = el.getBoundingClientRect();"
                        + " return (el.offsetParent === null || rect.width == 0 || rect.height == 0 || !el.id || rect.top < 0 || rect.left < 0 || rect.bottom > (window.innerHeight || document.documentElement.clientHeight) + 1 || rect.right > (window.innerWidth || document.documentElement.clientWidth) + 1)};"
                        + "var elementsArray = [];"
                        + "for (var i = 0; i < elements.length; i++) {"
                        + "var element = elements[i];"
                        + "var rect = element.getBoundingClientRect();"
                        + "var elementObject = {"
                        + "    'clientFragmentId':  hostname,"
                        + "    'clientElementId': element.id,"
                        + "    'position': {"
                        + "        'x': Math.round(rect.left),"
                        + "        'y': Math.round(rect.top),"
                        + "        'width': Math.round(rect.width),"
                        + "        'height': Math.round(rect.height),"
                        + "     }"
                        + "};"
                        + "if (!isHidden(element)) elementsArray.push(elementObject);"
                        + "}"
                        + "window.PlotlineNative.allElements(" + messageId + ", JSON.stringify(elementsArray));"
                        + "})()");
            }
        });
    }

    /**
     * Reports the rounded box of one element, or an empty string when the hostname differs from
     * elementGroup or the element is missing or hidden.
     */
    public static void requestViewPosition(String elementGroup, String elementId, Callback callback) {
        String messageId = WebViewBridge.generateId();

        if (getInstance().callbacks.size() > 10) {
            return;
        }

        getInstance().callbacks.put(messageId, callback);

        getInstance().webView.post(new Runnable() {
            @Override
            public void run() {
                // Both caller strings sit inside single-quoted script literals, so they pass
                // through escapeJs before splicing.
                getInstance().webView.loadUrl("javascript:(function() {"
                        + " var url = new URL(window.location.href);"
                        + "var hostname = url.hostname;"
                        + "function isHidden(el) {"
                        + "var rect = el.getBoundingClientRect();"
                        + " return (el.offsetParent === null || rect.width == 0 || rect.height == 0 || !el.id || rect.top < 0 || rect.left < 0 || rect.bottom > (window.innerHeight || document.documentElement.clientHeight) + 1 || rect.right > (window.innerWidth || document.documentElement.clientWidth) + 1)};"
                        + "if (hostname !== '" + escapeJs(elementGroup) + "') {"
                        + "window.PlotlineNative.viewPosition('" + messageId + "', \"\"); return;"
                        + "}"
                        + "var element = document.getElementById('" + escapeJs(elementId) + "');"
                        + "if (!element || isHidden(element)) {"
                        + "window.PlotlineNative.viewPosition('" + messageId + "', \"\"); return;"
                        + "}"
                        + "var rect = element.getBoundingClientRect();"
                        + "var position = {" +
                        "        'x': Math.round(rect.left)," +
                        "        'y': Math.round(rect.top)," +
                        "        'width': Math.round(rect.width)," +
                        "        'height': Math.round(rect.height)," +
                        "};"
                        + "window.PlotlineNative.viewPosition(" + messageId + ", JSON.stringify(position));"
                        + "})()");
            }
        });
    }

    public static void requestViewsPresent(List<ElementSearchObject> searchObjects, Callback callback) {
        String messageId = WebViewBridge.generateId();

        if (getInstance().callbacks.size() > 10) {
            return;
        }

        getInstance().callbacks.put(messageId, callback);

        // Search objects are serialized before posting and embedded in the script as a JSON array
        // literal.
        JSONArray searchObjectsArray = new JSONArray();

        for (ElementSearchObject obj : searchObjects) {
            searchObjectsArray.put(obj.toJson());
        }

        getInstance().webView.post(new Runnable() {
            @Override
            public void run() {
                // Keeps only search objects whose fragment id equals the page hostname and whose
                // element id names a visible element, using the same hidden test, and returns that
                // subset as JSON.
                getInstance().webView.loadUrl("javascript:(function() { "
                        + "function isHidden(el) {"
                        + "var rect = el.getBoundingClientRect();"
                        + " return (el.offsetParent === null || rect.width == 0 || rect.height == 0 || !el.id || rect.top < 0 || rect.left < 0 || rect.bottom > (window.innerHeight || document.documentElement.clientHeight) + 1 || rect.right > (window.innerWidth || document.documentElement.clientWidth) + 1)};"
                        + "var url = new URL(window.location.href);"
                        + "var hostname = url.hostname;"
                        + "var elementSearchObjects = " + searchObjectsArray.toString() + ";"
                        + "var elementSearchObjectsPresent = [];"

                        + "for (let i = 0; i < elementSearchObjects.length; i++) {"
                        + "   var searchObj = elementSearchObjects[i];"
                        + "   if (searchObj.clientFragmentId !== hostname) continue;"
                        + "   var element = document.getElementById(searchObj.clientElementId);"
                        + "   if (!element || isHidden(element)) continue;"
                        + "       elementSearchObjectsPresent.push(searchObj);"
                        + "}"
                        + " window.PlotlineNative.areViewsPresentJS(" + messageId + ", JSON.stringify(elementSearchObjectsPresent));"
                        + "})()");
            }
        });
    }
}

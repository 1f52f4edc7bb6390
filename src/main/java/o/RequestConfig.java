/*
 * Mutable bundle of public fields for one request: React Native maps for items, params and
 * options, a URL, an enabled flag, and callbacks that handle SlideEvents, signal completion and
 * report a size with a scale.
 */
package o;

import com.facebook.react.bridge.ReadableMap;

import java.net.URL;
import java.util.ArrayList;

public class RequestConfig {
    public ArrayList<ReadableMap> items;
    public Handler handler;
    public Done onDone;
    public String name;
    public ReadableMap params;
    public ReadableMap options;
    public boolean enabled;
    public URL url;

    public interface SizeListener {
        void onSize(int size, int scale);
    }
    public SizeListener sizeListener;

    public interface Done {
        void finish();
    }

    public interface Handler {
        void handle(SlideEvent eventBus);
    }
}

/*
 * Turns a React Native ReadableMap of download options into public fields, with a fallback for
 * each absent key. A null map leaves only the field initializers in place: wifiOnly false,
 * overwrite true, increment false, followRedirect true and a 60000 timeout.
 */
package o;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.Locale;

public class DownloadOptions {
  public ReadableMap addAndroidDownloads;
  public Boolean trusty;
  public Boolean wifiOnly = false;
  public Boolean overwrite = true;
  public Boolean fileCache;
  public Boolean transformFile;
  public String path;
  public String key;
  public String targetHostIp;
  public long timeout = 60000L; // Default timeout
  public String appendExt;
  public Boolean increment = false;
  public Boolean followRedirect = true;
  public String contentType;
  public ReadableArray binaryContentTypes = null;
  public Boolean auto;

  public DownloadOptions(ReadableMap options) {
    if (options != null) {
      // hasKey short-circuits the &&, so with a non-null map a missing boolean key becomes false
      // rather than staying null.
      fileCache = options.hasKey("fileCache") && options.getBoolean("fileCache");
      transformFile = options.hasKey("transformFile") && options.getBoolean("transformFile");
      // Path stays null when absent, which the append check below relies on, while appendExt and
      // targetHostIp fall back to "" instead.
      path = options.hasKey("path") ? options.getString("path") : null;
      appendExt = options.hasKey("appendExt") ? options.getString("appendExt") : "";
      trusty = options.hasKey("trusty") && options.getBoolean("trusty");
      wifiOnly = options.hasKey("wifiOnly") && options.getBoolean("wifiOnly");
      targetHostIp = options.hasKey("targetHostIp") ? options.getString("targetHostIp") : "";

      // These two stay null unless their keys are present.
      if (options.hasKey("addAndroidDownloads")) {
        addAndroidDownloads = options.getMap("addAndroidDownloads");
      }

      if (options.hasKey("binaryContentTypes")) {
        binaryContentTypes = options.getArray("binaryContentTypes");
      }

      // This runs before the explicit overwrite key is read, so that key wins. For example, path
      // "/a?APPEND=true" lowercases with Locale.ROOT and matches, which gives overwrite false
      // unless the map also sets overwrite true.
      if (this.path != null && this.path.toLowerCase(Locale.ROOT).contains("?append=true")) {
        overwrite = false;
      }

      if (options.hasKey("overwrite")) {
        overwrite = options.getBoolean("overwrite");
      }

      if (options.hasKey("followRedirect")) {
        followRedirect = options.getBoolean("followRedirect");
      }

      key = options.hasKey("key") ? options.getString("key") : null;
      contentType = options.hasKey("contentType") ? options.getString("contentType") : null;
      increment = options.hasKey("increment") && options.getBoolean("increment");
      auto = options.hasKey("auto") && options.getBoolean("auto");

      if (options.hasKey("timeout")) {
        // getInt returns an int, which widens into the long field and replaces the default.
        timeout = options.getInt("timeout");
      }
    }
  }
}

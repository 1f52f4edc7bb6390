// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. Puts the OM SDK's JavaScript service into an ad's HTML.
package com.iab.omid.library.dream11;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScriptInjector {
  private static final Pattern HEAD = Pattern.compile("<head[^>]*>", Pattern.CASE_INSENSITIVE);
  private static final Pattern HTML = Pattern.compile("<html[^>]*>", Pattern.CASE_INSENSITIVE);

  private ScriptInjector() {}

  /** The script goes first in head, else right after html, else before the whole document. */
  public static String injectScriptContentIntoHtml(String scriptContent, String html) {
    if (html == null) throw new IllegalArgumentException("HTML is null or empty");
    if (scriptContent == null) throw new IllegalArgumentException("Script content is null");
    String script = "<script type=\"text/javascript\">" + scriptContent + "</script>";
    for (Pattern tag : new Pattern[] {HEAD, HTML}) {
      Matcher m = tag.matcher(html);
      if (m.find()) return html.substring(0, m.end()) + script + html.substring(m.end());
    }
    return script + html;
  }
}

// Stand-in for Google's IMA SDK (com.google.ads.interactivemedia.v3), which no registry serves here: an ad service
// (it fetches and plays ads from Google's ad servers). No ad server is reachable, so every ad request is answered,
// on the main thread, with a load error saying that no ad came back.
package com.google.ads.interactivemedia.v3.api;

public class ImaSdkSettings {
  private String language = "en";

  public String getLanguage() { return language; }

  public void setLanguage(String language) { this.language = language; }
}

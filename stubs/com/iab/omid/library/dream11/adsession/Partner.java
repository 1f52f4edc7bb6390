// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession;

public final class Partner {
  private final String name;
  private final String version;

  private Partner(String name, String version) {
    this.name = name;
    this.version = version;
  }

  public static Partner createPartner(String name, String version) {
    if (name == null || name.isEmpty() || version == null || version.isEmpty()) throw new IllegalArgumentException("Name and version are required");
    return new Partner(name, version);
  }

  public String getName() { return name; }

  public String getVersion() { return version; }
}

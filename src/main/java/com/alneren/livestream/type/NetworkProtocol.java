package com.alneren.livestream.type;

public enum NetworkProtocol {
  /**
   * A value representing the HTTP network protocol version 3.
   */
  HTTP3("HTTP3"),

  /**
   * A value representing the HTTP network protocol version 2.
   */
  HTTP2("HTTP2"),

  /**
   * An enum value representing unknown enum values.
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  NetworkProtocol(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * Matching is exact and case-sensitive. Null or any unrecognised string yields $UNKNOWN instead
   * of throwing as valueOf would.
   */
  public static NetworkProtocol safeValueOf(String rawValue) {
    for (NetworkProtocol enumValue : NetworkProtocol.values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}

package com.app.dream11.model;

import o.ConfigField;
import o.SerializedKey;

/**
 * Represents the icon configuration for a sport.
 *
 */

public final class SportsIconConfig {

  /**
   * The config keys equal the field names. No defaults are set, so every getter returns null until
   * a value is set or loaded.
   */
  @ConfigField
  @SerializedKey("iconImage")
  private String iconImage;

  @ConfigField
  @SerializedKey("selectedIconImage")
  private String selectedIconImage;

  @ConfigField
  @SerializedKey("emptyStateUrl")
  private String emptyStateUrl;

  public final String getIconImage() {
    return iconImage;
  }

  public final void setIconImage(String iconImage) {
    this.iconImage = iconImage;
  }

  public final String getSelectedIconImage() {
    return selectedIconImage;
  }

  public final void setSelectedIconImage(String selectedIconImage) {
    this.selectedIconImage = selectedIconImage;
  }

  public final String getEmptyStateUrl() {
    return emptyStateUrl;
  }

  public final void setEmptyStateUrl(String emptyStateUrl) {
    this.emptyStateUrl = emptyStateUrl;
  }
}

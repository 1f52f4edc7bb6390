/*
 * Holds the icon configuration for one sport: the normal icon image, the selected-state icon image
 * and an empty-state URL. Each is a plain string with a getter and a setter, and each stays null
 * until it is set.
 */
package com.app.dream11.model;

import o.ConfigField;
import com.google.gson.annotations.SerializedName;

/**
 * Represents the icon configuration for a sport.
 *
 */

public final class SportsIconConfig implements java.io.Serializable {

  /**
   * Gson maps each field through SerializedName to a JSON key equal to its current name, so
   * renaming the Java field does not change the JSON key.
   */
  @ConfigField
  @SerializedName("iconImage")
  private String iconImage;

  @ConfigField
  @SerializedName("selectedIconImage")
  private String selectedIconImage;

  @ConfigField
  @SerializedName("emptyStateUrl")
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

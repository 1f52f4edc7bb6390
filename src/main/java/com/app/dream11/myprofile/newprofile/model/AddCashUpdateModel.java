/*
 * Serializable type with no fields beyond its fixed serialization version.
 */
package com.app.dream11.myprofile.newprofile.model;

import java.io.Serializable;

public class AddCashUpdateModel implements Serializable {
  private static final long serialVersionUID = 1;
}

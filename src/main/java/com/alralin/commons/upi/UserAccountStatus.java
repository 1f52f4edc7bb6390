/*
 * Account states that Gson reads and writes under names identical to the constants.
 */
package com.alralin.commons.upi;

import com.google.gson.annotations.SerializedName;

public enum UserAccountStatus {
   @SerializedName("FRESH")
   FRESH,
   @SerializedName("BOUND")
   BOUND,
   @SerializedName("LINKED")
   LINKED;
}

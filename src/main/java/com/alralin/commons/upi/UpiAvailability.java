/*
 * Immutable holder pairing a UPI value with a show flag and an AvailabilityCode. The constructor
 * rejects a null upi or availabilityCode through Checks before storing anything, so the two
 * @NotNull getters hand back exactly what was passed in.
 */
package com.alralin.commons.upi;

import com.alralin.commons.AvailabilityCode;

import org.jetbrains.annotations.NotNull;

import o.Checks;

public final class UpiAvailability {
   private final UPI upi;
   private final boolean shouldShow;
   private final AvailabilityCode availabilityCode;

   @NotNull
   public final UPI getUpi() {
      return upi;
   }

   public final boolean getShouldShow() {
      return shouldShow;
   }

   @NotNull
   public final AvailabilityCode getAvailabilityCode() {
      return availabilityCode;
   }

   public UpiAvailability(@NotNull UPI upi, boolean shouldShow, @NotNull AvailabilityCode availabilityCode) {
      Checks.checkParameterIsNotNull(upi, "upi");
      Checks.checkParameterIsNotNull(availabilityCode, "availabilityCode");
      this.upi = upi;
      this.shouldShow = shouldShow;
      this.availabilityCode = availabilityCode;
   }
}

/*
 * Immutable GraphQL input holding a card expiry as two required strings, year and month. Apollo
 * gets a marshaller that writes both as string fields, and equals, hashCode and toString cover the
 * same two values.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.Checks;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class CardExpiryInput implements InputType {
   private final String year;
   private final String month;

   @NotNull
   public final String getYear() {
      return year;
   }

   @NotNull
   public final String getMonth() {
      return month;
   }

   @NotNull
   public InputFieldMarshaller marshaller() {
      InputFieldMarshaller.Companion factory = InputFieldMarshaller.Companion;
      return (InputFieldMarshaller)(new InputFieldMarshaller() {
         // Both keys are always written as strings, year before month. No range check on month or
         // year is done here.
         public void marshal(@NotNull InputFieldWriter writer) throws IOException {
            Checks.checkNotNullParameter(writer, "writer");
            writer.writeString("year", CardExpiryInput.this.getYear());
            writer.writeString("month", CardExpiryInput.this.getMonth());
         }
      });
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CardExpiryInput)) {
         return false;
      } else {
         CardExpiryInput input = (CardExpiryInput)other;
         if (!Checks.areEqual(year, input.year)) {
            return false;
         } else if (!Checks.areEqual(month, input.month)) {
            return false;
         } else {
            return true;
         }
      }
   }

   public int hashCode() {
      // For year "30" and month "5": "30".hashCode() is 1629 and "5".hashCode() is 53, giving
      // 1629*31 + 53 = 50552.
      return year.hashCode() * 31 + month.hashCode();
   }

   @NotNull
   public String toString() {
      return "CardExpiryInput(year=" + year + ", month=" + month + ')';
   }

   /**
    * Rejects a null year or month before storing either, which is what lets hashCode call
    * hashCode() on them directly.
    */
   public CardExpiryInput(@NotNull String year, @NotNull String month) {
      Checks.checkParameterIsNotNull(year, "year");
      Checks.checkParameterIsNotNull(month, "month");
      this.year = year;
      this.month = month;
   }
}

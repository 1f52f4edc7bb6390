/*
 * Immutable GraphQL input object for Apollo that carries fifteen bank-account strings, all
 * required to be non-null by the constructor. Apollo asks marshaller() for a callback that copies
 * each field into the request under a key equal to its field name. equals, hashCode and toString
 * cover the same fifteen fields in declaration order. Two instances with identical strings
 * therefore compare equal and hash alike.
 */
package com.alralin.graphql.type;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import o.Checks;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;

public final class BankAccountDetails implements InputType {
   /**
    * Every field is a String, including the lengths, flags and isPrimary. Nothing is parsed here,
    * so callers must already have turned numbers and booleans into text.
    */
   private final String vpa;
   private final String accountRefId;
   private final String ifsc;
   private final String bankName;
   private final String bankCode;
   private final String accountType;
   private final String deviceFingerPrint;
   private final String customerMobileNumber;
   private final String bankAccountUniqueId;
   private final String maskedAccountNumber;
   /**
    * Kept as text and written as a GraphQL string, so a length of six travels as "6", not as the
    * number 6.
    */
   private final String mpinLength;
   private final String mpinSet;
   private final String isPrimary;
   private final String otpLength;
   private final String atmPinLength;

   @NotNull
   public final String getVpa() {
      return this.vpa;
   }

   @NotNull
   public final String getAccountRefId() {
      return this.accountRefId;
   }

   @NotNull
   public final String getIfsc() {
      return this.ifsc;
   }

   @NotNull
   public final String getBankName() {
      return this.bankName;
   }

   @NotNull
   public final String getBankCode() {
      return this.bankCode;
   }

   @NotNull
   public final String getAccountType() {
      return this.accountType;
   }

   @NotNull
   public final String getDeviceFingerPrint() {
      return this.deviceFingerPrint;
   }

   @NotNull
   public final String getCustomerMobileNumber() {
      return this.customerMobileNumber;
   }

   @NotNull
   public final String getBankAccountUniqueId() {
      return this.bankAccountUniqueId;
   }

   @NotNull
   public final String getMaskedAccountNumber() {
      return this.maskedAccountNumber;
   }

   @NotNull
   public final String getMpinLength() {
      return this.mpinLength;
   }

   @NotNull
   public final String getMpinSet() {
      return this.mpinSet;
   }

   /**
    * Named like a boolean getter but returns the raw String given to the constructor. It is also
    * the getter the marshaller uses for the isPrimary key.
    */
   @NotNull
   public final String isPrimary() {
      return this.isPrimary;
   }

   @NotNull
   public final String getOtpLength() {
      return this.otpLength;
   }

   @NotNull
   public final String getAtmPinLength() {
      return this.atmPinLength;
   }

   /**
    * Returns a new anonymous marshaller on each call. It reads through the getters at marshal
    * time, and because every field is final, repeated marshalling of one instance writes the same
    * values.
    */
   @NotNull
   public InputFieldMarshaller marshaller() {
      InputFieldMarshaller.Companion factory = InputFieldMarshaller.Companion;
      return (InputFieldMarshaller)(new InputFieldMarshaller() {
         // Writes all fifteen keys unconditionally with writeString, in declaration order. None is
         // optional, because the constructor refused nulls.
         public void marshal(@NotNull InputFieldWriter writer) throws IOException {
            Checks.checkNotNullParameter(writer, "writer");
            writer.writeString("vpa", BankAccountDetails.this.getVpa());
            writer.writeString("accountRefId", BankAccountDetails.this.getAccountRefId());
            writer.writeString("ifsc", BankAccountDetails.this.getIfsc());
            writer.writeString("bankName", BankAccountDetails.this.getBankName());
            writer.writeString("bankCode", BankAccountDetails.this.getBankCode());
            writer.writeString("accountType", BankAccountDetails.this.getAccountType());
            writer.writeString("deviceFingerPrint", BankAccountDetails.this.getDeviceFingerPrint());
            writer.writeString("customerMobileNumber", BankAccountDetails.this.getCustomerMobileNumber());
            writer.writeString("bankAccountUniqueId", BankAccountDetails.this.getBankAccountUniqueId());
            writer.writeString("maskedAccountNumber", BankAccountDetails.this.getMaskedAccountNumber());
            writer.writeString("mpinLength", BankAccountDetails.this.getMpinLength());
            writer.writeString("mpinSet", BankAccountDetails.this.getMpinSet());
            writer.writeString("isPrimary", BankAccountDetails.this.isPrimary());
            writer.writeString("otpLength", BankAccountDetails.this.getOtpLength());
            writer.writeString("atmPinLength", BankAccountDetails.this.getAtmPinLength());
         }
      });
   }

   /**
    * Identity short-circuits first, and anything that is not a BankAccountDetails, including null,
    * is unequal. Fields are then compared one by one with Checks.areEqual, and the first mismatch
    * returns false. Adding a field means adding it here, in hashCode, toString, marshal and the
    * constructor, to keep them in step.
    */
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BankAccountDetails)) {
         return false;
      } else {
         // The cast cannot fail after the instanceof check. The other instance's private fields
         // are then read directly rather than through getters.
         BankAccountDetails details = (BankAccountDetails)other;
         if (!Checks.areEqual(this.vpa, details.vpa)) {
            return false;
         } else if (!Checks.areEqual(this.accountRefId, details.accountRefId)) {
            return false;
         } else if (!Checks.areEqual(this.ifsc, details.ifsc)) {
            return false;
         } else if (!Checks.areEqual(this.bankName, details.bankName)) {
            return false;
         } else if (!Checks.areEqual(this.bankCode, details.bankCode)) {
            return false;
         } else if (!Checks.areEqual(this.accountType, details.accountType)) {
            return false;
         } else if (!Checks.areEqual(this.deviceFingerPrint, details.deviceFingerPrint)) {
            return false;
         } else if (!Checks.areEqual(this.customerMobileNumber, details.customerMobileNumber)) {
            return false;
         } else if (!Checks.areEqual(this.bankAccountUniqueId, details.bankAccountUniqueId)) {
            return false;
         } else if (!Checks.areEqual(this.maskedAccountNumber, details.maskedAccountNumber)) {
            return false;
         } else if (!Checks.areEqual(this.mpinLength, details.mpinLength)) {
            return false;
         } else if (!Checks.areEqual(this.mpinSet, details.mpinSet)) {
            return false;
         } else if (!Checks.areEqual(this.isPrimary, details.isPrimary)) {
            return false;
         } else if (!Checks.areEqual(this.otpLength, details.otpLength)) {
            return false;
         } else if (!Checks.areEqual(this.atmPinLength, details.atmPinLength)) {
            return false;
         } else {
            return true;
         }
      }
   }

   /**
    * Folds the fifteen field hashes with the factor 31, starting from vpa. For fields a and b the
    * result is a.hashCode()*31 + b.hashCode(), and each further field repeats that step. Int
    * arithmetic wraps silently on overflow. Calling hashCode() directly on each field relies on
    * the constructor's null checks.
    */
   public int hashCode() {
      return (((((((((((((this.vpa.hashCode() * 31 + this.accountRefId.hashCode()) * 31 + this.ifsc.hashCode()) * 31 + this.bankName.hashCode()) * 31 + this.bankCode.hashCode()) * 31 + this.accountType.hashCode()) * 31 + this.deviceFingerPrint.hashCode()) * 31 + this.customerMobileNumber.hashCode()) * 31 + this.bankAccountUniqueId.hashCode()) * 31 + this.maskedAccountNumber.hashCode()) * 31 + this.mpinLength.hashCode()) * 31 + this.mpinSet.hashCode()) * 31 + this.isPrimary.hashCode()) * 31 + this.otpLength.hashCode()) * 31 + this.atmPinLength.hashCode();
   }

   @NotNull
   public String toString() {
      // Lists every field as name=value in declaration order and closes with ')', giving text such
      // as BankAccountDetails(vpa=..., ..., atmPinLength=...).
      return "BankAccountDetails(vpa=" + this.vpa + ", accountRefId=" + this.accountRefId + ", ifsc=" + this.ifsc + ", bankName=" + this.bankName + ", bankCode=" + this.bankCode + ", accountType=" + this.accountType + ", deviceFingerPrint=" + this.deviceFingerPrint + ", customerMobileNumber=" + this.customerMobileNumber + ", bankAccountUniqueId=" + this.bankAccountUniqueId + ", maskedAccountNumber=" + this.maskedAccountNumber + ", mpinLength=" + this.mpinLength + ", mpinSet=" + this.mpinSet + ", isPrimary=" + this.isPrimary + ", otpLength=" + this.otpLength + ", atmPinLength=" + this.atmPinLength + ')';
   }

   /**
    * All fifteen parameters are mandatory. Each one is checked before any field is assigned, so a
    * null argument stops construction before any field is set.
    */
   public BankAccountDetails(@NotNull String vpa, @NotNull String accountRefId, @NotNull String ifsc, @NotNull String bankName, @NotNull String bankCode, @NotNull String accountType, @NotNull String deviceFingerPrint, @NotNull String customerMobileNumber, @NotNull String bankAccountUniqueId, @NotNull String maskedAccountNumber, @NotNull String mpinLength, @NotNull String mpinSet, @NotNull String isPrimary, @NotNull String otpLength, @NotNull String atmPinLength) {
      Checks.checkParameterIsNotNull(vpa, "vpa");
      Checks.checkParameterIsNotNull(accountRefId, "accountRefId");
      Checks.checkParameterIsNotNull(ifsc, "ifsc");
      Checks.checkParameterIsNotNull(bankName, "bankName");
      Checks.checkParameterIsNotNull(bankCode, "bankCode");
      Checks.checkParameterIsNotNull(accountType, "accountType");
      Checks.checkParameterIsNotNull(deviceFingerPrint, "deviceFingerPrint");
      Checks.checkParameterIsNotNull(customerMobileNumber, "customerMobileNumber");
      Checks.checkParameterIsNotNull(bankAccountUniqueId, "bankAccountUniqueId");
      Checks.checkParameterIsNotNull(maskedAccountNumber, "maskedAccountNumber");
      Checks.checkParameterIsNotNull(mpinLength, "mpinLength");
      Checks.checkParameterIsNotNull(mpinSet, "mpinSet");
      Checks.checkParameterIsNotNull(isPrimary, "isPrimary");
      Checks.checkParameterIsNotNull(otpLength, "otpLength");
      Checks.checkParameterIsNotNull(atmPinLength, "atmPinLength");
      // Only the references are stored. The content of each string, such as its format or length,
      // is not checked here.
      this.vpa = vpa;
      this.accountRefId = accountRefId;
      this.ifsc = ifsc;
      this.bankName = bankName;
      this.bankCode = bankCode;
      this.accountType = accountType;
      this.deviceFingerPrint = deviceFingerPrint;
      this.customerMobileNumber = customerMobileNumber;
      this.bankAccountUniqueId = bankAccountUniqueId;
      this.maskedAccountNumber = maskedAccountNumber;
      this.mpinLength = mpinLength;
      this.mpinSet = mpinSet;
      this.isPrimary = isPrimary;
      this.otpLength = otpLength;
      this.atmPinLength = atmPinLength;
   }
}

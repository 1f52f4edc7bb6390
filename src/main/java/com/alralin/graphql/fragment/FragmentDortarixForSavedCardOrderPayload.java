/*
 * Carries what a client needs to process an order paid with a saved card: four required strings
 * (action, order id, client auth token, amount) and ten optional card and authentication strings
 * that may be null. The constructor null-checks only the required four and stores the rest as
 * given. hashCode, equals and toString each walk all fourteen fields in declaration order, with
 * hashCode guarding only the ten optional ones against null.
 */
package com.alralin.graphql.fragment;

import o.Checks;
import o.Fragment;

/**
 * Provide information for the client for processing order with saved card.
 */
public final class FragmentDortarixForSavedCardOrderPayload implements Fragment {
  private final String action;

  private final String orderId;

  private final String clientAuthToken;

  /**
   * Kept as a string exactly as received; nothing in this class parses or validates it as a
   * number.
   */
  private final String amount;

  private final String cardNumber;

  private final String cardExpMonth;

  private final String cardExpYear;

  private final String cardBin;

  private final String tavv;

  private final String eci;

  private final String requestorId;

  private final String par;

  private final String cardLastFour;

  private final String authType;

  /**
   * Fourteen positional parameters all of type String: the compiler cannot catch two swapped
   * arguments, so callers must follow this exact order.
   */
  public FragmentDortarixForSavedCardOrderPayload(String action, String orderId,
      String clientAuthToken, String amount, String cardNumber, String cardExpMonth,
      String cardExpYear, String cardBin, String tavv, String eci, String requestorId, String par,
      String cardLastFour, String authType) {
    // The four checked fields match the four that hashCode dereferences without a null guard; the
    // ten stored after them may be null.
    Checks.notNull(action, "");
    Checks.notNull(orderId, "");
    Checks.notNull(clientAuthToken, "");
    Checks.notNull(amount, "");
    this.action = action;
    this.orderId = orderId;
    this.clientAuthToken = clientAuthToken;
    this.amount = amount;
    // Optional fields are stored as given, with no format checks on month, year or digit values.
    this.cardNumber = cardNumber;
    this.cardExpMonth = cardExpMonth;
    this.cardExpYear = cardExpYear;
    this.cardBin = cardBin;
    this.tavv = tavv;
    this.eci = eci;
    this.requestorId = requestorId;
    this.par = par;
    this.cardLastFour = cardLastFour;
    this.authType = authType;
  }

  /**
   * The action point to initiate transaction processing
   */
  public final String getAction() {
    return this.action;
  }

  /**
   * Order ID
   */
  public final String getOrderId() {
    return this.orderId;
  }

  /**
   * Client auth token for Dortarix.
   */
  public final String getClientAuthToken() {
    return this.clientAuthToken;
  }

  /**
   * Amount that needs to be authorized and captured
   */
  public final String getAmount() {
    return this.amount;
  }

  /**
   * The card number
   */
  public final String getCardNumber() {
    // May return null, like each getter from here through getAuthType.
    return this.cardNumber;
  }

  /**
   * The expiry month for the card
   */
  public final String getCardExpMonth() {
    return this.cardExpMonth;
  }

  /**
   * The expiry year for the card
   */
  public final String getCardExpYear() {
    return this.cardExpYear;
  }

  /**
   * The card BIN
   */
  public final String getCardBin() {
    return this.cardBin;
  }

  /**
   * Dynamically generated cryptogram used as proof of authentication in 3DS transactions
   */
  public final String getTavv() {
    return this.tavv;
  }

  /**
   * Electronic Commerce Indicator
   */
  public final String getEci() {
    return this.eci;
  }

  /**
   * Originating or Initiating party Identifier that requests the credential
   */
  public final String getRequestorId() {
    return this.requestorId;
  }

  public final String getPar() {
    return this.par;
  }

  /**
   * Last four digits of card
   */
  public final String getCardLastFour() {
    return this.cardLastFour;
  }

  /**
   * Auth type required for the transaction eg: 3DS
   */
  public final String getAuthType() {
    return this.authType;
  }

  public String toString() {
    // Lists all fourteen fields by name, optional ones showing as null when unset.
    return "FragmentDortarixForSavedCardOrderPayload(action=" + this.action + ", orderId=" + this.orderId + ", clientAuthToken=" + this.clientAuthToken + ", amount=" + this.amount + ", cardNumber=" + this.cardNumber + ", cardExpMonth=" + this.cardExpMonth + ", cardExpYear=" + this.cardExpYear + ", cardBin=" + this.cardBin + ", tavv=" + this.tavv + ", eci=" + this.eci + ", requestorId=" + this.requestorId + ", par=" + this.par + ", cardLastFour=" + this.cardLastFour + ", authType=" + this.authType + ")";
  }

  public int hashCode() {
    // The first four fields are dereferenced directly, relying on the constructor's null checks;
    // the ten after them contribute 0 when null.
    int result = this.action.hashCode();
    result = 31 * result + this.orderId.hashCode();
    result = 31 * result + this.clientAuthToken.hashCode();
    result = 31 * result + this.amount.hashCode();
    result = 31 * result + (this.cardNumber != null ? this.cardNumber.hashCode():0);
    result = 31 * result + (this.cardExpMonth != null ? this.cardExpMonth.hashCode():0);
    result = 31 * result + (this.cardExpYear != null ? this.cardExpYear.hashCode():0);
    result = 31 * result + (this.cardBin != null ? this.cardBin.hashCode():0);
    result = 31 * result + (this.tavv != null ? this.tavv.hashCode():0);
    result = 31 * result + (this.eci != null ? this.eci.hashCode():0);
    result = 31 * result + (this.requestorId != null ? this.requestorId.hashCode():0);
    result = 31 * result + (this.par != null ? this.par.hashCode():0);
    result = 31 * result + (this.cardLastFour != null ? this.cardLastFour.hashCode():0);
    // authType is folded last with weight 1, while action ends up multiplied by 31 thirteen times;
    // int overflow simply wraps, so large intermediate values are expected.
    result = 31 * result + (this.authType != null ? this.authType.hashCode():0);
    return result;
  }

  /**
   * Optional fields take part in equality like the required ones, so two payloads with the same
   * order id are unequal if, for example, only cardLastFour differs.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    // Returns false for null and for any other type.
    if (!(o instanceof FragmentDortarixForSavedCardOrderPayload)) {return false;}
    FragmentDortarixForSavedCardOrderPayload fragmentDortarixForSavedCardOrderPayload = (FragmentDortarixForSavedCardOrderPayload)o;
    // Compared in the same order as hashCode, returning false at the first field that differs.
    if (!Checks.areEqual(this.action, fragmentDortarixForSavedCardOrderPayload.action)) {return false;}
    if (!Checks.areEqual(this.orderId, fragmentDortarixForSavedCardOrderPayload.orderId)) {return false;}
    if (!Checks.areEqual(this.clientAuthToken, fragmentDortarixForSavedCardOrderPayload.clientAuthToken)) {return false;}
    if (!Checks.areEqual(this.amount, fragmentDortarixForSavedCardOrderPayload.amount)) {return false;}
    if (!Checks.areEqual(this.cardNumber, fragmentDortarixForSavedCardOrderPayload.cardNumber)) {return false;}
    if (!Checks.areEqual(this.cardExpMonth, fragmentDortarixForSavedCardOrderPayload.cardExpMonth)) {return false;}
    if (!Checks.areEqual(this.cardExpYear, fragmentDortarixForSavedCardOrderPayload.cardExpYear)) {return false;}
    if (!Checks.areEqual(this.cardBin, fragmentDortarixForSavedCardOrderPayload.cardBin)) {return false;}
    if (!Checks.areEqual(this.tavv, fragmentDortarixForSavedCardOrderPayload.tavv)) {return false;}
    if (!Checks.areEqual(this.eci, fragmentDortarixForSavedCardOrderPayload.eci)) {return false;}
    if (!Checks.areEqual(this.requestorId, fragmentDortarixForSavedCardOrderPayload.requestorId)) {return false;}
    if (!Checks.areEqual(this.par, fragmentDortarixForSavedCardOrderPayload.par)) {return false;}
    if (!Checks.areEqual(this.cardLastFour, fragmentDortarixForSavedCardOrderPayload.cardLastFour)) {return false;}
    if (!Checks.areEqual(this.authType, fragmentDortarixForSavedCardOrderPayload.authType)) {return false;}
    return true;
  }
}

/*
 * Reads and writes the JSON of the order-creation mutation's response through three nested
 * singleton adapters. Data handles the top-level object and delegates its single field to the
 * order adapter, which in turn delegates paymentResult to PaymentResult. Each fromJson loops over
 * JsonReader.selectName, stores each matched field in a local and builds the model once selectName
 * gives an index with no case. Required fields are checked only after the loop, so their order in
 * the JSON does not matter. Each toJson writes the fields back in the same order as its name list.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.AmazonpayOrderMutation;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import shared.FieldAssertions;
import shared.JsonAdapter;
import shared.JsonAdapters;
import shared.JsonOutput;
import shared.ListFactory;
import shared.NullChecks;
import shared.ScalarAdapters;

/**
 * Holder for the nested adapters; the private constructor leaves INSTANCE as the only object.
 */
public final class AmazonpayOrderMutation_ResponseAdapter {
  public static final AmazonpayOrderMutation_ResponseAdapter INSTANCE = new AmazonpayOrderMutation_ResponseAdapter();

  private AmazonpayOrderMutation_ResponseAdapter() {
  }

  /**
   * Adapter for the top-level response object, whose only field holds the created order.
   */
  public static final class Data implements JsonAdapter<AmazonpayOrderMutation.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Case numbers in fromJson are positions in this list, so adding or reordering a name means
     * renumbering the switch.
     */
    private static final List<String> RESPONSE_NAMES = ListFactory.of("createAmazonpayOrder");

    private Data() {
    }

    @Override
    public AmazonpayOrderMutation.Data fromJson(JsonReader reader,
                                                ScalarAdapters customScalarAdapters) throws IOException {
      NullChecks.checkParameterNotNull(reader, "");
      NullChecks.checkParameterNotNull(customScalarAdapters, "");
      AmazonpayOrderMutation.CreateAmazonpayOrder createAmazonpayOrder = null;

      // The loop exits only through default, on any index from selectName that has no case; a
      // repeated key overwrites the value read earlier.
      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);

        switch (index) {
          case 0:
            // The nested object goes through the order adapter wrapped in objectAdapter, with no
            // nullable wrapper, unlike paymentResult further down.
            createAmazonpayOrder = (AmazonpayOrderMutation.CreateAmazonpayOrder) JsonAdapters.objectAdapter(CreateAmazonpayOrder.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
            break;
          default:
            // The field is required: if it never appeared, missingField reports it and the throw
            // ends this path, so Data is never built with a null order.
            if (createAmazonpayOrder == null) {
              FieldAssertions.missingField(reader, "createAmazonpayOrder");
              throw new KotlinNothingValueException();
            }

            return new AmazonpayOrderMutation.Data(createAmazonpayOrder);
        }
      }
    }

    @Override
    public void toJson(JsonOutput writer,
                       ScalarAdapters customScalarAdapters,
                       AmazonpayOrderMutation.Data value) throws IOException {
      NullChecks.checkParameterNotNull(writer, "");
      NullChecks.checkParameterNotNull(customScalarAdapters, "");
      NullChecks.checkParameterNotNull(value, "");
      // Writes only the name/value pair and makes no beginObject or endObject call of its own; the
      // surrounding object is left to the caller.
      writer.name("createAmazonpayOrder");
      JsonAdapters.objectAdapter(CreateAmazonpayOrder.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCreateAmazonpayOrder());
    }
  }

  /**
   * Adapter for the order result; transactionId and success are required, while message, chargeUrl
   * and paymentResult may be absent or null.
   */
  public static final class CreateAmazonpayOrder implements JsonAdapter<AmazonpayOrderMutation.CreateAmazonpayOrder> {
    public static final CreateAmazonpayOrder INSTANCE = new CreateAmazonpayOrder();

    /**
     * Positions 0 to 4 here match cases 0 to 4 in fromJson.
     */
    private static final List<String> RESPONSE_NAMES = ListFactory.ofAll(new String[]{"transactionId", "success", "message", "chargeUrl", "paymentResult"});

    private CreateAmazonpayOrder() {
    }

    @Override
    public AmazonpayOrderMutation.CreateAmazonpayOrder fromJson(JsonReader reader,
                                                                ScalarAdapters customScalarAdapters) throws IOException {
      NullChecks.checkParameterNotNull(reader, "");
      NullChecks.checkParameterNotNull(customScalarAdapters, "");
      String transactionId = null;
      Boolean success = null;
      String message = null;
      String chargeUrl = null;
      AmazonpayOrderMutation.PaymentResult paymentResult = null;

      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);

        switch (index) {
          case 0:
            // The two required fields use the non-null adapters; the optional fields after them
            // use the nullable ones.
            transactionId = JsonAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            success = JsonAdapters.booleanAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            message = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            chargeUrl = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // paymentResult is wrapped in JsonAdapters.nullable so that a JSON null leaves the
            // field null instead of reaching the object adapter.
            paymentResult = (AmazonpayOrderMutation.PaymentResult) JsonAdapters.nullable(JsonAdapters.objectAdapter(PaymentResult.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          default:
            // Both required fields are checked after the loop, in a fixed order. For example, JSON
            // with success but no transactionId fails at the first check even though success was
            // read.
            if (transactionId == null) {
              FieldAssertions.missingField(reader, "transactionId");
              throw new KotlinNothingValueException();
            }
            if (success == null) {
              FieldAssertions.missingField(reader, "success");
              throw new KotlinNothingValueException();
            }

            // Optional fields that never appeared keep their initial null.
            return new AmazonpayOrderMutation.CreateAmazonpayOrder(transactionId, success, message, chargeUrl, paymentResult);
        }
      }
    }

    @Override
    public void toJson(JsonOutput writer,
                       ScalarAdapters customScalarAdapters,
                       AmazonpayOrderMutation.CreateAmazonpayOrder value) throws IOException {
      NullChecks.checkParameterNotNull(writer, "");
      NullChecks.checkParameterNotNull(customScalarAdapters, "");
      NullChecks.checkParameterNotNull(value, "");
      // Every name is written, including those of optional fields, so a null message or
      // paymentResult is handed to its nullable adapter rather than left out.
      writer.name("transactionId");
      JsonAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getTransactionId());
      writer.name("success");
      JsonAdapters.booleanAdapter.toJson(writer, customScalarAdapters, value.getSuccess());
      writer.name("message");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getMessage());
      writer.name("chargeUrl");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getChargeUrl());
      writer.name("paymentResult");
      JsonAdapters.nullable(JsonAdapters.objectAdapter(PaymentResult.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getPaymentResult());
    }
  }

  /**
   * Adapter for the payment details. Every field is optional, so fromJson has no missing-field
   * checks, and an object with none of the names yields a PaymentResult of all nulls.
   */
  public static final class PaymentResult implements JsonAdapter<AmazonpayOrderMutation.PaymentResult> {
    public static final PaymentResult INSTANCE = new PaymentResult();

    /**
     * Nine names; indexes 0 to 8 match the cases in fromJson. The transactionId here is a separate
     * field from the order's own transactionId.
     */
    private static final List<String> RESPONSE_NAMES = ListFactory.ofAll(new String[]{"status", "statusName", "orderId", "amount", "transactionId", "subStatus", "subStatusName", "paymentMode", "currency"});

    private PaymentResult() {
    }

    @Override
    public AmazonpayOrderMutation.PaymentResult fromJson(JsonReader reader,
                                                         ScalarAdapters customScalarAdapters) throws IOException {
      NullChecks.checkParameterNotNull(reader, "");
      NullChecks.checkParameterNotNull(customScalarAdapters, "");
      Integer status = null;
      String statusName = null;
      String orderId = null;
      Double amount = null;
      String transactionId = null;
      Integer subStatus = null;
      String subStatusName = null;
      String paymentMode = null;
      String currency = null;

      while (true) {
        int index = reader.selectName(RESPONSE_NAMES);

        switch (index) {
          case 0:
            status = JsonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            statusName = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            orderId = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 3:
            // amount is read as a nullable Double, so a JSON value of 100 comes back as 100.0.
            amount = JsonAdapters.nullableDoubleAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            transactionId = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            subStatus = JsonAdapters.nullableIntAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            subStatusName = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            paymentMode = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            currency = JsonAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters);
            break;
          // Returns as soon as selectName gives an index with no case; fields not seen by then
          // stay null.
          default:
            return new AmazonpayOrderMutation.PaymentResult(status, statusName, orderId, amount, transactionId, subStatus, subStatusName, paymentMode, currency);
        }
      }
    }

    @Override
    public void toJson(JsonOutput writer,
                       ScalarAdapters customScalarAdapters,
                       AmazonpayOrderMutation.PaymentResult value) throws IOException {
      NullChecks.checkParameterNotNull(writer, "");
      NullChecks.checkParameterNotNull(customScalarAdapters, "");
      NullChecks.checkParameterNotNull(value, "");
      // Writes the nine fields in RESPONSE_NAMES order, each through the same nullable adapter
      // that fromJson reads it with.
      writer.name("status");
      JsonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getStatus());
      writer.name("statusName");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getStatusName());
      writer.name("orderId");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getOrderId());
      writer.name("amount");
      JsonAdapters.nullableDoubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
      writer.name("transactionId");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getTransactionId());
      writer.name("subStatus");
      JsonAdapters.nullableIntAdapter.toJson(writer, customScalarAdapters, value.getSubStatus());
      writer.name("subStatusName");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getSubStatusName());
      writer.name("paymentMode");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getPaymentMode());
      writer.name("currency");
      JsonAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.getCurrency());
    }
  }
}

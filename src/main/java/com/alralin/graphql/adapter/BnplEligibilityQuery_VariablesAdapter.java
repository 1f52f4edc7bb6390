/*
 * Serialises the variables of the BNPL eligibility query: the merchant and account keys, the
 * customer input object, the BNPL name, the amount, and the base64 request with its checksum. It
 * uses the same names, adapters and relative order as the auto-debit pay mutation's variables. It
 * has no order number, callback URL or offer tags, and every value is written unconditionally.
 */
package com.alralin.graphql.adapter;

import com.alralin.graphql.BnplEligibilityQuery;
import com.alralin.graphql.type.adapter.BNPL_ResponseAdapter;
import com.alralin.graphql.type.adapter.Customer_InputAdapter;

import java.io.IOException;

import o.Adapters;
import o.CustomScalarAdapters;
import o.JsonWriter;
import o.Preconditions;

public final class BnplEligibilityQuery_VariablesAdapter {
    public static final BnplEligibilityQuery_VariablesAdapter INSTANCE = new BnplEligibilityQuery_VariablesAdapter();

    private BnplEligibilityQuery_VariablesAdapter() {
    }

    /**
     * hasDeferredFragments is accepted but not read. None of the writes below is conditional, so
     * all seven keys are always emitted.
     */
    public final void serializeVariables(JsonWriter writer, BnplEligibilityQuery value, CustomScalarAdapters customScalarAdapters, boolean hasDeferredFragments) throws IOException {
        Preconditions.checkNotNullParameter(writer, "");
        Preconditions.checkNotNullParameter(value, "");
        Preconditions.checkNotNullParameter(customScalarAdapters, "");
        writer.name("merchantKey");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getMerchantKey());
        writer.name("accountKey");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getAccountKey());
        writer.name("customer");
        Adapters.obj(Customer_InputAdapter.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getCustomer());
        writer.name("bnplName");
        // The BNPL name is passed straight to BNPL_ResponseAdapter, without the obj wrapper used
        // for the customer object.
        BNPL_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getBnplName());
        writer.name("amount");
        Adapters.doubleAdapter.toJson(writer, customScalarAdapters, value.getAmount());
        writer.name("base64Request");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getBase64Request());
        writer.name("checksum");
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.getChecksum());
    }
}

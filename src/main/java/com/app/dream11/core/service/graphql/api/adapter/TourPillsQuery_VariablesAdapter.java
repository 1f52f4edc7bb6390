/*
 * Writes the variables of a TourPillsQuery to the jsonWriter as named JSON entries, each name
 * followed by its value. slug and wlsId are written on every call. The other five are written only
 * when their getter returns an instance of
 * MediaSessionCompatMediaSessionImplApi28.InstrumentAction, and for three of them the flag z
 * decides whether a fixed fallback is written instead. Every value goes through an adapter taken
 * from MediaSessionCompat1 with the same customScalarAdapters, and names appear in the output in
 * the order of the statements below.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.app.dream11.core.service.graphql.api.TourPillsQuery;
import com.app.dream11.core.service.graphql.api.type.adapter.SlotTypeFantasy_ResponseAdapter;

import java.io.IOException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.MediaSessionCompatMediaSessionImplApi28;
import o.fromQueueItem;
import o.getOperation;
import o.setSessionActivity;

/**
 * The constructor is private, so callers share the single INSTANCE; the class holds no state
 * between calls.
 */
public final class TourPillsQuery_VariablesAdapter {
    public static final TourPillsQuery_VariablesAdapter INSTANCE = new TourPillsQuery_VariablesAdapter();

    private TourPillsQuery_VariablesAdapter() {
    }

    public final void serializeVariables(fromQueueItem jsonWriter, TourPillsQuery tourPillsQuery, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, boolean z) throws IOException {
        getOperation.getEntries(jsonWriter, "");
        getOperation.getEntries(tourPillsQuery, "");
        getOperation.getEntries(customScalarAdapters, "");
        // slug is written first and unconditionally, through MediaSessionCompat1.BuildConfig, the
        // same adapter used below for guuid, userGuid and responseMessage.
        jsonWriter.InstrumentAction("slug");
        MediaSessionCompat1.BuildConfig.toJson(jsonWriter, customScalarAdapters, tourPillsQuery.getSlug());
        // The value is cast to InstrumentAction and handed to an adapter built by valueOf over
        // MediaSessionCompat1.aha, while the three optional flags below use valueOf over
        // MediaSessionCompat1.aga.
        if (tourPillsQuery.getTourPillsPersonalizationVariant() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("tourPillsPersonalizationVariant");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aha).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) tourPillsQuery.getTourPillsPersonalizationVariant());
        } else if (z) {
            // Absent optional variables get their default value written when z is set
            jsonWriter.InstrumentAction("tourPillsPersonalizationVariant");
            // The fallback for this variable is null.
            MediaSessionCompat1.InstrumentAction.toJson(jsonWriter, customScalarAdapters, null);
        }
        // isPreSelected has no else branch, so without an InstrumentAction value nothing is
        // written for it, whatever z is.
        if (tourPillsQuery.isPreSelected() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("isPreSelected");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) tourPillsQuery.isPreSelected());
        }
        // wlsId is also unconditional, but it uses MediaSessionCompat1.getEntries, the adapter
        // that writes secondUserId in UnblockMutation_VariablesAdapter.
        jsonWriter.InstrumentAction("wlsId");
        MediaSessionCompat1.getEntries.toJson(jsonWriter, customScalarAdapters, tourPillsQuery.getWlsId());
        if (tourPillsQuery.getShouldShowMarqueePlayers() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("shouldShowMarqueePlayers");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) tourPillsQuery.getShouldShowMarqueePlayers());
        } else if (z) {
            jsonWriter.InstrumentAction("shouldShowMarqueePlayers");
            // Example: with z true and no InstrumentAction value, the output gains
            // shouldShowMarqueePlayers with false; with z false the name is left out entirely.
            MediaSessionCompat1.InstrumentAction.toJson(jsonWriter, customScalarAdapters, false);
        }
        if (tourPillsQuery.isDreamSaleEnabled() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("isDreamSaleEnabled");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.aga).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) tourPillsQuery.isDreamSaleEnabled());
        } else if (z) {
            jsonWriter.InstrumentAction("isDreamSaleEnabled");
            // Here the fallback is true, so with z set an absent value still writes
            // isDreamSaleEnabled as true.
            MediaSessionCompat1.InstrumentAction.toJson(jsonWriter, customScalarAdapters, true);
        }
        // slotType has no fallback either. Its adapter wraps SlotTypeFantasy_ResponseAdapter in
        // MediaSessionCompat1.InstrumentAction, then MediaSessionCompat1.Instrument, then valueOf,
        // so a change to the slot type adapter reaches this variable through those three layers.
        if (tourPillsQuery.getSlotType() instanceof MediaSessionCompatMediaSessionImplApi28.InstrumentAction) {
            jsonWriter.InstrumentAction("slotType");
            MediaSessionCompat1.valueOf((setSessionActivity) MediaSessionCompat1.Instrument((setSessionActivity) MediaSessionCompat1.InstrumentAction((setSessionActivity) SlotTypeFantasy_ResponseAdapter.INSTANCE))).getEntries(jsonWriter, customScalarAdapters, (MediaSessionCompatMediaSessionImplApi28.InstrumentAction) tourPillsQuery.getSlotType());
        }
    }
}

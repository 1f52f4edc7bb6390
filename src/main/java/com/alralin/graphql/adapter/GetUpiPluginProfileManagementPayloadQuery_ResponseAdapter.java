/*
 * Converts the JSON response of the profile-management payload query into its Data,
 * UpiPluginAction and Payload objects, and writes those objects back out as JSON. Data hands its
 * single field to the UpiPluginAction adapter. UpiPluginAction hands its payload field to the
 * Payload adapter. Payload reads __typename and then, if the type check passes, passes the same
 * reader to the fragment adapter. Each nested adapter is a stateless singleton reached through
 * INSTANCE, so reading and writing share no mutable state and need no call order beyond the
 * nesting itself.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiPluginProfileManagementPayloadQuery;
import com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayload;
import com.alralin.graphql.fragment.FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.onAddQueueItem;
import o.onPrepareFromMediaId;
import o.setSessionActivity;

public final class GetUpiPluginProfileManagementPayloadQuery_ResponseAdapter {
  public static final GetUpiPluginProfileManagementPayloadQuery_ResponseAdapter INSTANCE = new GetUpiPluginProfileManagementPayloadQuery_ResponseAdapter();

  /**
   * The private constructor leaves INSTANCE as the only instance; the class holds no state of its
   * own.
   */
  private GetUpiPluginProfileManagementPayloadQuery_ResponseAdapter() {
  }

  /**
   * Reads and writes the top-level object, whose only field, upiPluginAction, is required.
   */
  public static final class Data implements setSessionActivity<GetUpiPluginProfileManagementPayloadQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Holds one name, so index 0 is the only result the loop in fromJson accepts.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("upiPluginAction");

    private Data() {
    }

    @Override
    public GetUpiPluginProfileManagementPayloadQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      GetUpiPluginProfileManagementPayloadQuery.UpiPluginAction upiPluginAction_ = null;
      // Each time valueOf returns 0 the nested object is read again and replaces any earlier
      // value, so with a duplicated key the last one wins; any other result ends the loop.
      while(reader.valueOf(RESPONSE_NAMES) == 0) {
        upiPluginAction_ = (GetUpiPluginProfileManagementPayloadQuery.UpiPluginAction) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // A null here means the key never appeared; the name is passed to onAddQueueItem.Instrument,
      // and the throw after that call means no Data is ever built with a null action.
      if (upiPluginAction_ == null) {
        onAddQueueItem.Instrument(reader, "upiPluginAction");
        throw new KotlinNothingValueException();
      }
      else {
        return new GetUpiPluginProfileManagementPayloadQuery.Data(upiPluginAction_);
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginProfileManagementPayloadQuery.Data value) throws IOException {
      writer.InstrumentAction("upiPluginAction");
      // Uses the same wrapped UpiPluginAction adapter as fromJson, so what is written can be read
      // back by the same path.
      MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getUpiPluginAction());
    }
  }

  /**
   * Reads the action object, with three required fields and one that may stay null.
   */
  public static final class UpiPluginAction implements setSessionActivity<GetUpiPluginProfileManagementPayloadQuery.UpiPluginAction> {
    public static final UpiPluginAction INSTANCE = new UpiPluginAction();

    /**
     * The list order fixes the case numbers in fromJson: requestId is 0, service 1, payload 2 and
     * shouldExitOnDeregister 3. Reordering the list without the switch would store values in the
     * wrong variables.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"requestId",
        "service", "payload", "shouldExitOnDeregister"});

    private UpiPluginAction() {
    }

    @Override
    public GetUpiPluginProfileManagementPayloadQuery.UpiPluginAction fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String requestId = null;
      String service = null;
      GetUpiPluginProfileManagementPayloadQuery.Payload payload = null;
      Boolean shouldExitOnDeregister = null;
      // The loop only ends in the default branch, which either returns the finished object or
      // throws, so every call returns a fully checked object or none at all.
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:  requestId = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          case 1:  service = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          case 2:  payload = (GetUpiPluginProfileManagementPayloadQuery.Payload) MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
          // Nothing in the default branch checks this value, so shouldExitOnDeregister may still
          // be null when it is passed to the constructor.
          case 3:  shouldExitOnDeregister = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters); break;
          default:
            // Checks run in the order requestId, service, payload and stop at the first failure;
            // with both requestId and payload absent, only requestId is reported.
            if (requestId == null) {
              onAddQueueItem.Instrument(reader, "requestId");
              throw new KotlinNothingValueException();
            }
            else {
              if (service == null) {
                onAddQueueItem.Instrument(reader, "service");
                throw new KotlinNothingValueException();
              }
              else {
                if (payload == null) {
                  onAddQueueItem.Instrument(reader, "payload");
                  throw new KotlinNothingValueException();
                }
                else {
                  return (new GetUpiPluginProfileManagementPayloadQuery.UpiPluginAction(requestId, service, payload, shouldExitOnDeregister));
                }
              }
            }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginProfileManagementPayloadQuery.UpiPluginAction value) throws IOException {
      // All four keys are written every time, in list order, including shouldExitOnDeregister when
      // its value is null.
      writer.InstrumentAction("requestId");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRequestId());
      writer.InstrumentAction("service");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getService());
      writer.InstrumentAction("payload");
      MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).toJson(writer, customScalarAdapters, value.getPayload());
      writer.InstrumentAction("shouldExitOnDeregister");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.getShouldExitOnDeregister());
    }
  }

  /**
   * Reads __typename and, for a matching type, the fragment fields that sit in the same JSON
   * object.
   */
  public static final class Payload implements setSessionActivity<GetUpiPluginProfileManagementPayloadQuery.Payload> {
    public static final Payload INSTANCE = new Payload();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private Payload() {
    }

    @Override
    public GetUpiPluginProfileManagementPayloadQuery.Payload fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String __typename = null;
      // Stays null unless the type check below passes; the constructor accepts that null.
      FragmentUpiPluginProfileManagementPayload fragmentUpiPluginProfileManagementPayload = null;
      // A repeated __typename key overwrites the earlier one, so the last value is kept.
      while(reader.valueOf(RESPONSE_NAMES) == 0) {
        __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      String __typename_ = __typename;
      if (__typename_ == null) {
        // A missing __typename fails with IllegalStateException, not the onAddQueueItem report
        // used for the other required fields.
        throw (new IllegalStateException("__typename was not found"));
      }
      else {
        // The fragment is read only when the type condition matches __typename
        if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("UPIPluginProfileManagementPayload"), customScalarAdapters.getEntries, __typename_, customScalarAdapters.values, null)) {
          // The check above compares __typename_ against the single name
          // "UPIPluginProfileManagementPayload", also passing getEntries and values from
          // customScalarAdapters. Only when it passes is this reader call made, after which the
          // fragment adapter reads from the same reader.
          reader.mapFromInt();
          fragmentUpiPluginProfileManagementPayload = FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter.FragmentUpiPluginProfileManagementPayload.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        // The type name is kept even when no fragment was read; for example, a __typename of
        // "Other" gives a Payload holding "Other" and a null fragment.
        return new GetUpiPluginProfileManagementPayloadQuery.Payload(__typename_, fragmentUpiPluginProfileManagementPayload);
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginProfileManagementPayloadQuery.Payload value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      // This mirrors fromJson: a Payload read with a non-matching type is written back with only
      // its __typename key.
      if (value.getFragmentUpiPluginProfileManagementPayload() != null) {
        FragmentUpiPluginProfileManagementPayloadImpl_ResponseAdapter.FragmentUpiPluginProfileManagementPayload.INSTANCE.toJson(writer, customScalarAdapters, value.getFragmentUpiPluginProfileManagementPayload());
      }
    }
  }
}

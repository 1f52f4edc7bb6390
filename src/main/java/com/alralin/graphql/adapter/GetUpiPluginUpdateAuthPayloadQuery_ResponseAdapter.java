/*
 * Converts the JSON response of the update-auth payload query into its Data, UpiPluginAction and
 * Payload objects, and writes those objects back out as JSON. Data hands its single field to the
 * UpiPluginAction adapter. UpiPluginAction hands its payload field to the Payload adapter. Payload
 * reads __typename and then, if the type check passes, passes the reader to the fragment adapter.
 * Each adapter is a stateless singleton reached through INSTANCE, so no state is shared between
 * calls.
 */
package com.alralin.graphql.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.alralin.graphql.GetUpiPluginUpdateAuthPayloadQuery;
import com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayload;
import com.alralin.graphql.fragment.FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter;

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

public final class GetUpiPluginUpdateAuthPayloadQuery_ResponseAdapter {
  public static final GetUpiPluginUpdateAuthPayloadQuery_ResponseAdapter INSTANCE = new GetUpiPluginUpdateAuthPayloadQuery_ResponseAdapter();

  /**
   * The private constructor leaves INSTANCE as the only instance; the class holds no state.
   */
  private GetUpiPluginUpdateAuthPayloadQuery_ResponseAdapter() {
  }

  /**
   * Reads and writes the top-level object, whose only field, upiPluginAction, is required.
   */
  public static final class Data implements setSessionActivity<GetUpiPluginUpdateAuthPayloadQuery.Data> {
    public static final Data INSTANCE = new Data();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("upiPluginAction");

    private Data() {
    }

    @Override
    public GetUpiPluginUpdateAuthPayloadQuery.Data fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      GetUpiPluginUpdateAuthPayloadQuery.UpiPluginAction upiPluginAction_ = null;
      // A repeated upiPluginAction key is read again and replaces the earlier value; any index
      // other than 0 ends the loop.
      while(reader.valueOf(RESPONSE_NAMES) == 0) {
        upiPluginAction_ = (GetUpiPluginUpdateAuthPayloadQuery.UpiPluginAction) MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // A missing key is reported by name through onAddQueueItem.Instrument, and the throw after
      // that call means a Data with a null action is never returned.
      if (upiPluginAction_ == null) {
        onAddQueueItem.Instrument(reader, "upiPluginAction");
        throw new KotlinNothingValueException();
      }
      else {
        return new GetUpiPluginUpdateAuthPayloadQuery.Data(upiPluginAction_);
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginUpdateAuthPayloadQuery.Data value) throws IOException {
      writer.InstrumentAction("upiPluginAction");
      MediaSessionCompat1.InstrumentAction((setSessionActivity) UpiPluginAction.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getUpiPluginAction());
    }
  }

  /**
   * Reads the action object, whose three fields are all required.
   */
  public static final class UpiPluginAction implements setSessionActivity<GetUpiPluginUpdateAuthPayloadQuery.UpiPluginAction> {
    public static final UpiPluginAction INSTANCE = new UpiPluginAction();

    /**
     * The list order gives the switch its case numbers: requestId 0, service 1, payload 2. The two
     * must change together.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"requestId",
        "service", "payload"});

    private UpiPluginAction() {
    }

    @Override
    public GetUpiPluginUpdateAuthPayloadQuery.UpiPluginAction fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String requestId = null;
      String service = null;
      GetUpiPluginUpdateAuthPayloadQuery.Payload payload = null;
      // The only exit is the default branch, which returns a complete object or throws.
      while(true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:  requestId = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          case 1:  service = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters); break;
          case 2:  payload = (GetUpiPluginUpdateAuthPayloadQuery.Payload) MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).fromJson(reader, customScalarAdapters); break;
          default:
            // Checks run in the order requestId, service, payload and stop at the first failure;
            // if service and payload are both absent, only service is reported.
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
                  return (new GetUpiPluginUpdateAuthPayloadQuery.UpiPluginAction(requestId, service, payload));
                }
              }
            }
        }
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginUpdateAuthPayloadQuery.UpiPluginAction value) throws IOException {
      // All three keys are written in list order on every call; payload uses the same wrapped
      // Payload adapter as fromJson.
      writer.InstrumentAction("requestId");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getRequestId());
      writer.InstrumentAction("service");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getService());
      writer.InstrumentAction("payload");
      MediaSessionCompat1.Instrument((setSessionActivity) Payload.INSTANCE, true).toJson(writer, customScalarAdapters, value.getPayload());
    }
  }

  /**
   * Reads __typename and, for a matching type, the fragment fields from the same JSON object.
   */
  public static final class Payload implements setSessionActivity<GetUpiPluginUpdateAuthPayloadQuery.Payload> {
    public static final Payload INSTANCE = new Payload();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("__typename");

    private Payload() {
    }

    @Override
    public GetUpiPluginUpdateAuthPayloadQuery.Payload fromJson(JsonReader reader,
        MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      String __typename = null;
      FragmentUpiPluginUpdateAuthPayload fragmentUpiPluginUpdateAuthPayload = null;
      // A repeated __typename key overwrites the earlier value, so the last one is kept.
      while(reader.valueOf(RESPONSE_NAMES) == 0) {
        __typename = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
      }
      String __typename_ = __typename;
      if (__typename_ == null) {
        // A missing __typename fails with IllegalStateException, not the onAddQueueItem report
        // used for the action's fields.
        throw (new IllegalStateException("__typename was not found"));
      }
      else {
        // The fragment is read only when the type condition matches __typename
        if (onPrepareFromMediaId.Instrument(onPrepareFromMediaId.InstrumentAction("UPIPluginUpdateAuthPayload"), customScalarAdapters.getEntries, __typename_, customScalarAdapters.values, null)) {
          // The check above matches __typename_ against "UPIPluginUpdateAuthPayload" together with
          // getEntries and values from customScalarAdapters. Only when it passes is this reader
          // call made, after which the fragment adapter reads from the same reader.
          reader.mapFromInt();
          fragmentUpiPluginUpdateAuthPayload = FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter.FragmentUpiPluginUpdateAuthPayload.INSTANCE.fromJson(reader, customScalarAdapters);
        }
        // A non-matching type still yields a Payload; for example, __typename "Other" gives a
        // Payload holding "Other" and a null fragment.
        return new GetUpiPluginUpdateAuthPayloadQuery.Payload(__typename_, fragmentUpiPluginUpdateAuthPayload);
      }
    }

    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters, GetUpiPluginUpdateAuthPayloadQuery.Payload value) throws IOException {
      writer.InstrumentAction("__typename");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.get__typename());
      // Fragment fields are written only when a fragment was read, so a non-matching Payload is
      // written back with only __typename.
      if (value.getFragmentUpiPluginUpdateAuthPayload() != null) {
        FragmentUpiPluginUpdateAuthPayloadImpl_ResponseAdapter.FragmentUpiPluginUpdateAuthPayload.INSTANCE.toJson(writer, customScalarAdapters, value.getFragmentUpiPluginUpdateAuthPayload());
      }
    }
  }
}

/*
 * Converts the MeQuery response between JSON and MeQuery objects through four nested singleton
 * adapters that implement setSessionActivity. Data reads the single "me" key and hands that object
 * to Me. Me reads sixteen user fields and hands state and firebaseKey to State and FirebaseKey.
 * Reading maps each key to its index in the adapter's RESPONSE_NAMES, so list order and switch
 * cases must match. A required field still null when an object ends makes the code call
 * onAddQueueItem.Instrument and then throw KotlinNothingValueException. Writing emits every name
 * in RESPONSE_NAMES order, using the adapter that reading used for the same field.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.json.JsonReader;
import com.app.dream11.core.service.graphql.api.MeQuery;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.core.service.graphql.api.type.VerificationStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.UserType_ResponseAdapter;
import com.app.dream11.core.service.graphql.api.type.adapter.VerificationStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;

import o.MediaSessionCompat1;
import o.MediaSessionCompatCallbackCallbackHandler;
import o.fromQueueItem;
import o.getAttributeDouble;
import o.getOperation;
import o.onAddQueueItem;
import o.setSessionActivity;

/**
 * Has only a private constructor and one instance, and does no work itself. The nested classes
 * hold the adapters.
 */
public final class MeQuery_ResponseAdapter {
  public static final MeQuery_ResponseAdapter INSTANCE = new MeQuery_ResponseAdapter();

  private MeQuery_ResponseAdapter() {
  }

  public static final class Data implements setSessionActivity<MeQuery.Data> {
    public static final Data INSTANCE = new Data();

    /**
     * Has the single entry "me", and fromJson treats index 0 as that key.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.Instrument("me");

    private Data() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MeQuery.Data fromJson(JsonReader reader,
        final MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      MeQuery.Me me = null;
      // The loop runs while the next key matches index 0, and any other result ends it. A repeated
      // "me" replaces the earlier value. The object is read by Me wrapped in
      // MediaSessionCompat1.InstrumentAction(..., false, 1).
      while (reader.valueOf(RESPONSE_NAMES) == 0) {
        me = MediaSessionCompat1.InstrumentAction(Me.INSTANCE, false, 1).fromJson(reader, customScalarAdapters);
      }
      // "me" is required. When it never appeared, the reader and key name go to
      // onAddQueueItem.Instrument, and if that call returns, KotlinNothingValueException is thrown
      // so no Data is built with a null me.
      if (me == null) {
        onAddQueueItem.Instrument(reader, "me");
        throw new KotlinNothingValueException();
      }
      return new MeQuery.Data(me);
    }

    /**
     * Writes "me" through the same wrapped Me adapter that fromJson uses, so a written Data can be
     * read back by this class.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MeQuery.Data value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("me");
      MediaSessionCompat1.InstrumentAction(Me.INSTANCE, false, 1).toJson(writer, customScalarAdapters, value.getMe());
    }
  }

  public static final class Me implements setSessionActivity<MeQuery.Me> {
    public static final Me INSTANCE = new Me();

    /**
     * Position in this list is the case number in fromJson, from id at 0 to firebaseKey at 15, and
     * it is also the write order in toJson. Inserting a name anywhere but at the end shifts every
     * later case.
     */
    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"id", "emailId", "userType", "teamName", "showOnboarding", "verified",
            "name", "isMobileVerified", "userSegment", "mobileNumber", "referralCode",
            "firstNameV1", "utmRef", "utmSource", "state", "firebaseKey"});

    private Me() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MeQuery.Me fromJson(JsonReader reader,
        final MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      // Every field starts as null, so the default branch can tell which keys never arrived. Only
      // id, showOnboarding and verified are checked there.
      Integer id = null;
      String emailId = null;
      UserType userType = null;
      String teamName = null;
      Boolean showOnboarding = null;
      VerificationStatus verified = null;
      String name = null;
      Boolean isMobileVerified = null;
      Integer userSegment = null;
      String mobileNumber = null;
      String referralCode = null;
      String firstNameV1 = null;
      String utmRef = null;
      String utmSource = null;
      MeQuery.State state = null;
      MeQuery.FirebaseKey firebaseKey = null;

      while (true) {
        // Each pass reads one key and stores its value by index. A repeated key overwrites the
        // earlier value. Any result other than 0 to 15 goes to default, which ends the loop by
        // returning or throwing.
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            emailId = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            // userType passes through MediaSessionCompat1.Instrument around
            // UserType_ResponseAdapter and is not checked at the end. verified, at case 5, uses
            // VerificationStatus_ResponseAdapter directly and is required.
            userType = MediaSessionCompat1.Instrument(UserType_ResponseAdapter.INSTANCE).fromJson(reader, customScalarAdapters);
            break;
          case 3:
            teamName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 4:
            // showOnboarding is read with the values adapter and is required. isMobileVerified, at
            // case 7, uses aga and may stay null.
            showOnboarding = MediaSessionCompat1.values.fromJson(reader, customScalarAdapters);
            break;
          case 5:
            verified = VerificationStatus_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
            break;
          case 6:
            name = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 7:
            isMobileVerified = MediaSessionCompat1.aga.fromJson(reader, customScalarAdapters);
            break;
          case 8:
            userSegment = MediaSessionCompat1.ahb.fromJson(reader, customScalarAdapters);
            break;
          case 9:
            mobileNumber = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 10:
            referralCode = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 11:
            firstNameV1 = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 12:
            utmRef = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 13:
            utmSource = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 14:
            // state and firebaseKey are nested objects. Their State and FirebaseKey adapters are
            // wrapped first by InstrumentAction(..., false, 1) and then by Instrument, and neither
            // field is checked at the end.
            state = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(State.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          case 15:
            firebaseKey = MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(FirebaseKey.INSTANCE, false, 1)).fromJson(reader, customScalarAdapters);
            break;
          default: {

            // The required fields are checked in the order id, showOnboarding, verified, so the
            // first missing one is the one reported. For example, an object holding only emailId
            // reports "id". Unboxing to int happens only after the null check.
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }
            int intValue = id.intValue();

            if (showOnboarding == null) {
              onAddQueueItem.Instrument(reader, "showOnboarding");
              throw new KotlinNothingValueException();
            }
            // Unboxed only after its null check, like id. Unboxing a null Boolean would throw
            // NullPointerException instead of going through onAddQueueItem.
            boolean booleanValue = showOnboarding.booleanValue();

            if (verified == null) {
              onAddQueueItem.Instrument(reader, "verified");
              throw new KotlinNothingValueException();
            }
            // Constructor arguments follow RESPONSE_NAMES order. Required values are passed
            // unboxed, and optional ones are passed as read, possibly null.
            return new MeQuery.Me(intValue, emailId, userType, teamName, booleanValue, verified, name, isMobileVerified, userSegment, mobileNumber, referralCode, firstNameV1, utmRef, utmSource, state, firebaseKey);
          }
        }
      }
    }

    /**
     * Writes all sixteen names on every call, with no presence check. Each value uses the same
     * adapter as its case in fromJson, so reading and writing stay paired.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MeQuery.Me value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("emailId");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getEmailId());
      writer.InstrumentAction("userType");
      MediaSessionCompat1.Instrument(UserType_ResponseAdapter.INSTANCE).toJson(writer, customScalarAdapters, value.getUserType());
      writer.InstrumentAction("teamName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getTeamName());
      writer.InstrumentAction("showOnboarding");
      MediaSessionCompat1.values.toJson(writer, customScalarAdapters, value.getShowOnboarding());
      writer.InstrumentAction("verified");
      VerificationStatus_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getVerified());
      writer.InstrumentAction("name");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getName());
      writer.InstrumentAction("isMobileVerified");
      MediaSessionCompat1.aga.toJson(writer, customScalarAdapters, value.isMobileVerified());
      writer.InstrumentAction("userSegment");
      MediaSessionCompat1.ahb.toJson(writer, customScalarAdapters, value.getUserSegment());
      writer.InstrumentAction("mobileNumber");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getMobileNumber());
      writer.InstrumentAction("referralCode");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getReferralCode());
      writer.InstrumentAction("firstNameV1");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFirstNameV1());
      writer.InstrumentAction("utmRef");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getUtmRef());
      writer.InstrumentAction("utmSource");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getUtmSource());
      writer.InstrumentAction("state");
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(State.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getState());
      writer.InstrumentAction("firebaseKey");
      MediaSessionCompat1.Instrument(MediaSessionCompat1.InstrumentAction(FirebaseKey.INSTANCE, false, 1)).toJson(writer, customScalarAdapters, value.getFirebaseKey());
    }
  }

  /**
   * Handles the nested state object with the keys id (index 0) and name (index 1), both of which
   * are required.
   */
  public static final class State implements setSessionActivity<MeQuery.State> {
    public static final State INSTANCE = new State();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(new String[]{"id", "name"});

    private State() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MeQuery.State fromJson(JsonReader reader,
        final MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      Integer id = null;
      String name = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            id = MediaSessionCompat1.getEntries.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            // This name uses the BuildConfig adapter, while name in Me uses aha, and only this one
            // is checked at the end.
            name = MediaSessionCompat1.BuildConfig.fromJson(reader, customScalarAdapters);
            break;
          default: {

            // For example, {"id": 3} passes the id check, then fails on name, and "name" is
            // reported.
            if (id == null) {
              onAddQueueItem.Instrument(reader, "id");
              throw new KotlinNothingValueException();
            }

            int intValue = id.intValue();

            if (name == null) {
              onAddQueueItem.Instrument(reader, "name");
              throw new KotlinNothingValueException();
            }
            return new MeQuery.State(intValue, name);
          }
        }
      }
    }

    /**
     * Writes id, then name, with the same adapters fromJson reads them with.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MeQuery.State value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("id");
      MediaSessionCompat1.getEntries.toJson(writer, customScalarAdapters, value.getId());
      writer.InstrumentAction("name");
      MediaSessionCompat1.BuildConfig.toJson(writer, customScalarAdapters, value.getName());
    }
  }

  /**
   * Handles the nested firebaseKey object. All three fields are read with aha and none is
   * required.
   */
  public static final class FirebaseKey implements setSessionActivity<MeQuery.FirebaseKey> {
    public static final FirebaseKey INSTANCE = new FirebaseKey();

    private static final List<String> RESPONSE_NAMES = getAttributeDouble.InstrumentAction(
        new String[]{"firebaseProjectName", "firebaseProjectApiKey", "firebaseProjectDbUrl"});

    private FirebaseKey() {
    }

    public final List<String> getRESPONSE_NAMES() {
      return RESPONSE_NAMES;
    }

    @Override
    public MeQuery.FirebaseKey fromJson(JsonReader reader,
        final MediaSessionCompatCallbackCallbackHandler customScalarAdapters) throws IOException {
      getOperation.getEntries(reader, "");
      getOperation.getEntries(customScalarAdapters, "");
      String firebaseProjectName = null;
      String firebaseProjectApiKey = null;
      String firebaseProjectDbUrl = null;

      while (true) {
        switch (reader.valueOf(RESPONSE_NAMES)) {
          case 0:
            firebaseProjectName = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 1:
            firebaseProjectApiKey = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;
          case 2:
            firebaseProjectDbUrl = MediaSessionCompat1.aha.fromJson(reader, customScalarAdapters);
            break;

          // There are no presence checks, so an object with none of the three keys yields a
          // FirebaseKey whose fields are all null.
          default:
            return new MeQuery.FirebaseKey(firebaseProjectName, firebaseProjectApiKey, firebaseProjectDbUrl);
        }
      }
    }

    /**
     * Writes all three names on every call, each through aha, matching the reader.
     */
    @Override
    public void toJson(fromQueueItem writer, MediaSessionCompatCallbackCallbackHandler customScalarAdapters,
        MeQuery.FirebaseKey value) throws IOException {
      getOperation.getEntries(writer, "");
      getOperation.getEntries(customScalarAdapters, "");
      getOperation.getEntries(value, "");
      writer.InstrumentAction("firebaseProjectName");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFirebaseProjectName());
      writer.InstrumentAction("firebaseProjectApiKey");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFirebaseProjectApiKey());
      writer.InstrumentAction("firebaseProjectDbUrl");
      MediaSessionCompat1.aha.toJson(writer, customScalarAdapters, value.getFirebaseProjectDbUrl());
    }
  }
}

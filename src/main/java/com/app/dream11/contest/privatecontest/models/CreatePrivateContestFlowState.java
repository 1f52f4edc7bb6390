/*
 * Keeps the arguments of the create-private-contest flow as extras on a FlowState tagged with that
 * flow. The constructors write each value under its own key. They store the match status as its
 * raw string and the start time as a formatted date string. Typed getters read the values back,
 * apply defaults and convert them. putAllExtras fills the same keys from a map and accepts the
 * slug under either of two keys. The source value sits under a key that both writer and reader get
 * from decryptString, which needs the cipher keys that the static initializer sets.
 */
package com.app.dream11.contest.privatecontest.models;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

import common.StringCipherState;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.ConversionsKt;

public class CreatePrivateContestFlowState extends FlowState {

  public static final Companion Companion;
  private static final String argTourIdKey = "tourId";
  private static final String argRoundId = "roundId";
  private static final String argSlug = "slug";
  private static final String argWlsSlug = "";
  private static final String argMatchName = "matchName";
  private static final String argMatchStatus = "matchStatus";
  private static final String argStartTime = "startTime";
  private static final String argShouldSendResultBack = "should_send_result_back";
  private static final String argSource = "source";
  private static final String argChannelUrl = "channelUrl";
  private static final String argContestSize = "contestSize";
  private static final String argContestName = "contestName";
  private static final String argEntryFee = "entryFee";
  private static final String argShouldSendResultBackToRN = "should_send_result_back_to_rn";
  private static final String argCreateContestType = "createContestType";
  private static final String argShouldSendContestCardToGroup = "shouldSendContestCardToGroup";

  // Key material for decryptString, set by initKeys().
  private static char cipherKey1;
  private static char cipherKey2;
  private static char cipherKey3;
  private static char cipherKey4;

  static {
    // initKeys runs before anything else in static init, so the cipher keys are in place before
    // any constructor, getter or putAllExtras call reaches decryptString.
    initKeys();
    Companion = new Companion(null);
  }

  /**
   * Starts with no extras, so every getter falls back to its default until putAllExtras or
   * putExtra supplies values.
   */
  public CreatePrivateContestFlowState() {
    super(FlowStates.CREATE_PRIVATE_CONTEST, null);
  }

  public CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName,
      MatchStatus matchStatus, Date startTime, boolean shouldSendResultBack, String source,
      String channelUrl, Integer contestSize, String contestName, Double entryFee,
      boolean shouldSendResultBackToRN, boolean shouldSendContestCardToGroup, int $mask,
      DefaultConstructorMarker $handler) {
    // Kotlin default-argument bridge: each set bit in $mask replaces one trailing argument with
    // its default. For example, a mask of 64 | 256 = 320 makes shouldSendResultBack false and
    // channelUrl an empty string, and passes the rest through unchanged.
    this(tourId, roundId, slug, matchName, matchStatus, startTime,
        ($mask & 64) != 0 ? false : shouldSendResultBack,
        ($mask & 128) != 0 ? "" : source,
        ($mask & 256) != 0 ? "" : channelUrl,
        ($mask & 512) != 0 ? null : contestSize, ($mask & 1024) != 0 ? null : contestName,
        ($mask & 2048) != 0 ? null : entryFee, ($mask & 4096) != 0 ? false : shouldSendResultBackToRN, ($mask & 8192) != 0 ? false : shouldSendContestCardToGroup);
  }

  public CreatePrivateContestFlowState(int tourId, int roundId, String slug, String matchName,
      MatchStatus matchStatus, Date startTime, boolean shouldTriggerSendResultBack, String source,
      String channelUrl, Integer contestSize, String contestName, Double entryFee,
      boolean shouldSendResultBackToRN, boolean shouldSendContestCardToGroup) {
    // requireArgs is called inside the super argument list because Java needs super to come first,
    // so the null checks still run before the base state is built.
    super(FlowStates.CREATE_PRIVATE_CONTEST, null, requireArgs(slug, matchName, matchStatus));
    putExtra(argTourIdKey, Integer.valueOf(tourId));
    putExtra(argRoundId, Integer.valueOf(roundId));
    putExtra(argWlsSlug, slug);
    putExtra(argMatchName, matchName);
    // Stored as the raw string so that getMatchStatus can map it back with safeValueOf.
    putExtra(argMatchStatus, matchStatus.getRawValue());
    // A null start time is stored as null, and getStartTime then takes its fallback branch.
    String startTimeValue =
        startTime == null ? null : ConversionsKt.formatDate(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    putExtra(argStartTime, startTimeValue);
    putExtra(argShouldSendResultBack, shouldTriggerSendResultBack);
    // The length argument evaluates to 6, the same length that getSource and putAllExtras pass, so
    // the source is written under the key those methods look up.
    putExtra(decryptString(new char[0],
            View.combineMeasuredStates(0, 0) + 6).intern(),
        source);
    putExtra(argChannelUrl, channelUrl);
    putExtra(argContestSize, contestSize);
    putExtra(argContestName, contestName);
    putExtra(argEntryFee, entryFee);
    putExtra(argShouldSendResultBack, shouldTriggerSendResultBack);
    putExtra(argShouldSendResultBackToRN, shouldSendResultBackToRN);
    putExtra(decryptString(new char[0],
            Color.green(0) + 6).intern(),
        source);
    putExtra(argShouldSendContestCardToGroup, shouldSendContestCardToGroup);
  }

  // Validates the non-null arguments before the super constructor runs and passes the slug on.
  private static String requireArgs(String slug, String matchName, MatchStatus matchStatus) {
    Intrinsics.checkNotNull(slug, "slug");
    Intrinsics.checkNotNull(matchName, "matchName");
    Intrinsics.checkNotNull(matchStatus, "matchStatus");
    return slug;
  }

  public final int getTourId() {
    // Returns -1 when no tour id has been stored.
    return getInt(argTourIdKey, -1);
  }

  public final int getRoundId() {
    return getInt(argRoundId, -1);
  }

  public final String getSlug() {
    return getString(argWlsSlug);
  }

  public final String getMatchName() {
    return getString(argMatchName);
  }

  public final MatchStatus getMatchStatus() {
    // safeValueOf turns the stored raw string back into a MatchStatus.
    return MatchStatus.Companion.safeValueOf(getString(argMatchStatus));
  }

  public final Date getStartTime() {
    // A non-empty string is parsed as a date. Otherwise the extra is read as a Date object, which
    // covers states filled with a Date rather than a formatted string.
    if (getString(argStartTime) != null && getString(argStartTime).length() > 0) {
      return ConversionsKt.parseWLSDate(getString(argStartTime));
    }
    return getExtra(argStartTime, Date.class);
  }

  public final String getChannelUrl() {
    return getString(argChannelUrl);
  }

  public final int getContestSize() {
    // Returns 0 when no contest size was stored, so an absent size and a size of zero look the
    // same to callers.
    return getInt(argContestSize, 0);
  }

  public final String getContestName() {
    return getString(argContestName);
  }

  public final String getCreateContestType() {
    return getString(argCreateContestType);
  }

  public final Double getEntryFee() {
    // Stays null when no entry fee is present, so callers can tell an absent fee from a fee of
    // zero.
    Double res = null;
    if (getExtra(argEntryFee) != null) {
      res = getDouble(argEntryFee);
    }
    return res;
  }

  public final boolean getShouldResultToBeSentBackToRN() {
    return getBoolean(argShouldSendResultBackToRN);
  }

  public final boolean getShouldResultToBeSentBack() {
    return getBoolean(argShouldSendResultBack);
  }

  public final String getSource() {
    // TextUtils.indexOf("", '0') is -1, so the length is 5 - (-1) = 6, which matches the
    // constructor.
    return getString(decryptString(new char[0],
        5 - TextUtils.indexOf("", '0')).intern());
  }

  public final boolean getShouldSendContestCardToGroup() {
    return getBoolean(argShouldSendContestCardToGroup);
  }

  @Override
  public void putAllExtras(Map<String, Serializable> args) {
    Intrinsics.checkNotNull(args, "args");
    // The base class stores the whole map first, and the lines below then rewrite each known key
    // one by one.
    super.putAllExtras(args);
    Serializable value = args.get(argTourIdKey);
    putExtra(argTourIdKey, value);
    Serializable value1 = args.get(argRoundId);
    putExtra(argRoundId, value1);
    // Both slug spellings land under argWlsSlug. argSlug is checked second, so it wins when the
    // map holds both.
    if (args.containsKey(argWlsSlug)) {
      putExtra(argWlsSlug, args.get(argWlsSlug));
    }
    if (args.containsKey(argSlug)) {
      putExtra(argWlsSlug, args.get(argSlug));
    }
    Serializable value2 = args.get(argMatchName);
    putExtra(argMatchName, value2);
    Serializable value3 = args.get(argMatchStatus);
    putExtra(argMatchStatus, value3);
    Serializable value4 = args.get(argStartTime);
    putExtra(argStartTime, value4);
    Serializable value5 = args.get(argShouldSendResultBack);
    putExtra(argShouldSendResultBack, value5);
    long threadTime = SystemClock.currentThreadTimeMillis();
    // currentThreadTimeMillis is never negative, so the expression is 7 - 1 = 6 for positive times
    // and 7 - 0 = 7 only at exactly zero.
    String sourceKey = decryptString(new char[0],
        7 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)).intern();
    // TextUtils.indexOf("", "") is 0, so this length is 6. The source is read with this key and
    // written with sourceKey.
    String sourceArgKey = decryptString(new char[0],
        TextUtils.indexOf("", "") + 6).intern();
    Serializable value6 = args.get(sourceArgKey);
    putExtra(sourceKey, value6);
    Serializable value7 = args.get(argChannelUrl);
    putExtra(argChannelUrl, value7);
    Serializable value8 = args.get(argContestSize);
    putExtra(argContestSize, value8);
    Serializable value9 = args.get(argContestName);
    putExtra(argContestName, value9);
    Serializable value10 = args.get(argEntryFee);
    putExtra(argEntryFee, value10);
    Serializable value11 = args.get(argShouldSendResultBackToRN);
    putExtra(argShouldSendResultBackToRN, value11);
    Serializable value12 = args.get(argCreateContestType);
    putExtra(argCreateContestType, value12);
    if (args.containsKey(argEntryFee)) {
      if (args.get(argEntryFee) != null) {
        putExtra(argEntryFee, args.get(argEntryFee));
      }
    }
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }

  // Decodes an encoded string with a 16-round TEA-style cipher over char pairs.
  private static String decryptString(char[] c, int length) {
    String decryptString;
    // The shared lock is needed because the loop index lives in the static StringCipherState, and
    // concurrent calls would otherwise move each other's position.
    synchronized (StringCipherState.lock) {
      char[] c2 = new char[c.length];
      StringCipherState.index = 0;
      char[] eArr2 = new char[2];
      // Works on two chars at a time, so c must have an even length.
      while (StringCipherState.index < c.length) {
        eArr2[0] = c[StringCipherState.index];
        eArr2[1] = c[StringCipherState.index + 1];
        int sum = 58224;
        // Each pair goes through 16 rounds. The second char is adjusted first, then the first
        // char, and sum drops by a fixed step after every round.
        for (int i = 0; i < 16; i++) {
          eArr2[1] = (char) (eArr2[1] - ((eArr2[0] + sum) ^ ((cipherKey1 + (eArr2[0] << 4)) ^ (cipherKey2 + (eArr2[0] >>> 5)))));
          eArr2[0] = (char) (eArr2[0] - ((eArr2[1] + sum) ^ ((cipherKey3 + (eArr2[1] << 4)) ^ (cipherKey4 + (eArr2[1] >>> 5)))));
          sum -= 40503;
        }
        c2[StringCipherState.index] = eArr2[0];
        c2[StringCipherState.index + 1] = eArr2[1];
        StringCipherState.index += 2;
      }
      // Only the first length decoded chars make up the result.
      decryptString = new String(c2, 0, length);
    }
    return decryptString;
  }

  /**
   * Sets the four chars that decryptString mixes into every round. It must run before the first
   * decode.
   */
  static void initKeys() {
    cipherKey4 = '\ubb70';
    cipherKey1 = '\udb64';
    cipherKey2 = '\ufd64';
    cipherKey3 = '\u94f8';
  }
}

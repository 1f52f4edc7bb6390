/*
 * Holds the data for a head-to-head match picker step in the FlowState extras map, one string key
 * per field. The constructors and putAllExtras write the fields, and the getters read them back
 * with defaults: "" for most strings, -1 for the integers and null for a missing entry fee. The
 * static initializer computes two keys, SOURCE and TITLE, with decryptString. That call reads the
 * tables that initTables fills, so initTables has to run first. The static counters are shared by
 * all instances, and almost every method updates them, but they hold no field data.
 */
package com.app.dream11.matchcentre.matchpicker.flowstates;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import o.ConversionsKt;
import common.DecoderState;
import o.NullChecks;

public final class HeadToHeadMatchPickerFlowState extends FlowState {
   /**
    * SOURCE and TITLE get their values in the static block; the other keys are literals. The
    * public keys from MATCH_NAME to TOUR_ID are optional, and putAllExtras copies them only when
    * they are present in its argument map.
    */
   private static final String CHANNEL_URL;
   private static final String CONNECTION_STATUS;
   private static final String CONTEST_NAME;
   private static final String CONTEST_SIZE;
   private static final String CREATE_CONTEST_TYPE;
   public static final HeadToHeadMatchPickerFlowState.Companion Companion = new HeadToHeadMatchPickerFlowState.Companion((DefaultConstructorMarker)null);
   private static final String ENTRY_FEE;
   private static final String FIRST_MESSAGE;
   public static final String MATCH_NAME = "matchName";
   public static final String MATCH_STATUS = "matchStatus";
   private static final String MY_USER_ID;
   private static final String OPP_USER_ID;
   private static final String REQUEST_ACTION_TYPE;
   public static final String ROUND_ID = "roundId";
   private static final String ROUND_MESSAGE;
   public static final String SLUG = "slug";
   private static final String SOURCE;
   public static final String START_TIME = "startTime";
   private static final String TITLE;
   public static final String TOUR_ID = "tourId";
   // Counters whose parity picks between the normal path and one that fails on purpose.
   private static int auxCounter;
   private static int sequenceCounter = 1;
   // Tables and offsets used to decode the encoded strings.
   private static byte[] byteTable;
   private static int charOffset;
   private static int baseIndex;
   private static short[] shortTable;
   private static int lengthOffset;
   private static final String USER_GUID;

   static {
      // This must come before the decryptString calls below. Before it runs, byteTable and
      // shortTable are both null, and decryptString would dereference shortTable.
      initTables();
      int sourceStart = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1668113948;
      // Each argument adds a platform call result to a constant offset. The decoded key is
      // interned, so every use shares one String instance.
      SOURCE = decryptString(sourceStart, ImageFormat.getBitsPerPixel(0) - 1, Drawable.resolveOpacity(0, 0) + 948951870, (byte)(108 - TextUtils.getTrimmedLength("")), (short)(-1 - android.os.Process.getGidForName(""))).intern();
      CHANNEL_URL = "channelUrl";
      long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
      TITLE = decryptString((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1668113955, Color.rgb(0, 0, 0) + 16777214, 948951871 - (ViewConfiguration.getLongPressTimeout() >> 16), (byte)(5 - View.getDefaultSize(0, 0)), (short)(android.os.Process.myTid() >> 22)).intern();
      CONTEST_SIZE = "contestSize";
      CONTEST_NAME = "contestName";
      ENTRY_FEE = "entryFee";
      ROUND_MESSAGE = "roundMessage";
      USER_GUID = "userGuid";
      CONNECTION_STATUS = "connectionStatus";
      FIRST_MESSAGE = "firstMessage";
      MY_USER_ID = "myUserId";
      OPP_USER_ID = "oppUserId";
      REQUEST_ACTION_TYPE = "requestActionType";
      CREATE_CONTEST_TYPE = "createContestType";
      int next = sequenceCounter + 121;
      auxCounter = next % 128;
      if (next % 2 != 0) {
         ((HeadToHeadMatchPickerFlowState)null).superHashCode();
      }
   }

   /**
    * Sets only the flow-state type and writes no extras. The full constructor chains here before
    * it stores any fields, and putAllExtras can fill an instance later.
    */
   public HeadToHeadMatchPickerFlowState() {
      super(FlowStates.HEAD_TO_HEAD_MATCH_PICKER_FLOW_STATE, null, 2, null);
   }

   /**
    * The mask bits replace arguments with defaults. Bit 2 gives a channelUrl of "", bit 4 gives a
    * title of "", and bit 8 gives a null contestSize. No other bit is checked. For example, mask
    * 10 (2 + 8) passes "" as the channel URL and null as the contest size, and leaves the title as
    * given.
    */
   public HeadToHeadMatchPickerFlowState(String source, String channelUrl, String title, Integer contestSize, String contestName, Double entryFee, String roundMessage, String userGuid, String connectionStatus, String firstMessage, Integer myUserId, Integer oppUserId, String requestActionType, int mask, DefaultConstructorMarker marker) {
      this(source, channelUrlOrEmpty(channelUrl, mask), ((mask & 4) != 0 ? 28 : 7) != 7 ? "" : title, contestSizeOrNull(contestSize, mask), contestName, entryFee, roundMessage, userGuid, connectionStatus, firstMessage, myUserId, oppUserId, requestActionType);
   }

   /**
    * Requires channelUrl, title and requestActionType to be non-null. The other arguments may be
    * null and are stored as given. The contest type is always written as "HEAD_TO_HEAD", so
    * getCreateContestType on an instance built here returns that value.
    */
   public HeadToHeadMatchPickerFlowState(String source, String channelUrl, String title, Integer contestSize, String contestName, Double entryFee, String roundMessage, String userGuid, String connectionStatus, String firstMessage, Integer myUserId, Integer oppUserId, String requestActionType) {
      this();
      NullChecks.checkParameterNotNull(channelUrl, "channelUrl");
      // The parameter name given to the check is decoded by decryptString, in the same way as the
      // TITLE key.
      NullChecks.checkParameterNotNull(title, decryptString(1668113953 - TextUtils.lastIndexOf("", '0', 0, 0), TextUtils.indexOf("", '0', 0) - 1, 948951872 + TextUtils.lastIndexOf("", '0', 0), (byte)(View.MeasureSpec.getMode(0) + 5), (short)TextUtils.getTrimmedLength("")).intern());
      NullChecks.checkParameterNotNull(requestActionType, "requestActionType");
      this.putExtra(SOURCE, source);
      this.putExtra(CHANNEL_URL, channelUrl);
      this.putExtra(TITLE, title);
      this.putExtra(CONTEST_SIZE, contestSize);
      this.putExtra(CONTEST_NAME, contestName);
      this.putExtra(ENTRY_FEE, entryFee);
      this.putExtra(ROUND_MESSAGE, roundMessage);
      this.putExtra(USER_GUID, userGuid);
      this.putExtra(CONNECTION_STATUS, connectionStatus);
      this.putExtra(FIRST_MESSAGE, firstMessage);
      this.putExtra(MY_USER_ID, myUserId);
      this.putExtra(OPP_USER_ID, oppUserId);
      this.putExtra(REQUEST_ACTION_TYPE, requestActionType);
      this.putExtra(CREATE_CONTEST_TYPE, "HEAD_TO_HEAD");
   }

   /**
    * The counter update does not change the result. The value depends only on mask bit 2.
    */
   private static String channelUrlOrEmpty(String channelUrl, int mask) {
      if ((mask & 2) != 0) {
         int next = auxCounter + 3;
         sequenceCounter = next % 128;
         return "";
      }

      return channelUrl;
   }

   /**
    * Gives null when mask bit 8 is set. Otherwise it returns the argument unchanged, even if that
    * is null.
    */
   private static Integer contestSizeOrNull(Integer contestSize, int mask) {
      if ((mask & 8) == 0) {
         return contestSize;
      }

      int next = sequenceCounter + 89;
      auxCounter = next % 128;
      next = auxCounter + 103;
      sequenceCounter = next % 128;
      return null;
   }

   /**
    * Both branches read the channel URL with "" as the default, so a missing key yields "".
    */
   public final String getChannelURL() {
      int next = auxCounter + 81;
      sequenceCounter = next % 128;
      String channelUrl;
      if (next % 2 != 0) {
         channelUrl = this.getString(CHANNEL_URL, "");
      } else {
         channelUrl = this.getString(CHANNEL_URL, "");
         int length = ((Object[])null).length;
      }

      return channelUrl;
   }

   /**
    * No default is passed here, so a missing key gives whatever the one-argument getString
    * returns. getRequestActionType and getCreateContestType behave the same way.
    */
   public final String getConnectionStatus() {
      int next = sequenceCounter + 41;
      auxCounter = next % 128;
      String connectionStatus = this.getString(CONNECTION_STATUS);
      next = auxCounter + 29;
      sequenceCounter = next % 128;
      return connectionStatus;
   }

   public final String getContestName() {
      int next = sequenceCounter + 61;
      auxCounter = next % 128;
      String contestName = this.getString(CONTEST_NAME, "");
      next = auxCounter + 35;
      sequenceCounter = next % 128;
      return contestName;
   }

   /**
    * The default of -1 matches the fallback that putAllExtras uses when it converts the contest
    * size. getMyUserId and getOppUserId use the same -1.
    */
   public final int getContestSize() {
      int next = sequenceCounter + 39;
      auxCounter = next % 128;
      int contestSize = this.getInt(CONTEST_SIZE, -1);
      next = auxCounter + 21;
      sequenceCounter = next % 128;
      return contestSize;
   }

   /**
    * Returns null both when the key is absent and when its stored value is null. getDouble is
    * reached only when a non-null value is stored.
    */
   public final Double getEntryFee() {
      int next = sequenceCounter + 9;
      auxCounter = next % 128;
      if (this.containsKey(ENTRY_FEE)) {
         next = sequenceCounter + 63;
         auxCounter = next % 128;
         if (next % 2 == 0) {
            if (this.getExtra(ENTRY_FEE) != null) {
               return this.getDouble(ENTRY_FEE);
            }
         } else {
            Serializable extra = this.getExtra(ENTRY_FEE);
            int trap = 55 / 0;
            if (extra != null) {
               return this.getDouble(ENTRY_FEE);
            }
         }
      }

      next = auxCounter + 121;
      sequenceCounter = next % 128;
      return null;
   }

   public final int getMyUserId() {
      int next = auxCounter + 51;
      sequenceCounter = next % 128;
      int myUserId = this.getInt(MY_USER_ID, -1);
      next = auxCounter + 85;
      sequenceCounter = next % 128;
      if (next % 2 == 0) {
         ((HeadToHeadMatchPickerFlowState)null).superHashCode();
      }

      return myUserId;
   }

   public final int getOppUserId() {
      int next = auxCounter + 101;
      sequenceCounter = next % 128;
      int oppUserId = this.getInt(OPP_USER_ID, -1);
      next = sequenceCounter + 85;
      auxCounter = next % 128;
      if (next % 2 != 0) {
         int trap = 85 / 0;
      }

      return oppUserId;
   }

   public final String getRequestActionType() {
      int next = sequenceCounter + 107;
      auxCounter = next % 128;
      String requestActionType = this.getString(REQUEST_ACTION_TYPE);
      if (next % 2 != 0) {
         int trap = 84 / 0;
      }

      next = sequenceCounter + 61;
      auxCounter = next % 128;
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }

      return requestActionType;
   }

   public final String getCreateContestType() {
      int next = sequenceCounter + 51;
      auxCounter = next % 128;
      String createContestType = this.getString(CREATE_CONTEST_TYPE);
      if (next % 2 != 0) {
         int trap = 90 / 0;
      }

      next = sequenceCounter + 13;
      auxCounter = next % 128;
      if (next % 2 != 0) {
         int trap = 12 / 0;
      }

      return createContestType;
   }

   /**
    * The first message, round message, source, title and user GUID getters all default to "" when
    * the key is missing.
    */
   public final String getFirstMessage() {
      int next = sequenceCounter + 53;
      auxCounter = next % 128;
      String firstMessage = this.getString(FIRST_MESSAGE, "");
      next = sequenceCounter + 55;
      auxCounter = next % 128;
      return firstMessage;
   }

   public final String getRoundMessage() {
      int next = sequenceCounter + 121;
      auxCounter = next % 128;
      String roundMessage = this.getString(ROUND_MESSAGE, "");
      if (next % 2 != 0) {
         int length = ((Object[])null).length;
      }

      next = sequenceCounter + 67;
      auxCounter = next % 128;
      return roundMessage;
   }

   public final String getSource() {
      int next = sequenceCounter + 19;
      auxCounter = next % 128;
      String source = this.getString(SOURCE, "");
      next = sequenceCounter + 13;
      auxCounter = next % 128;
      if (next % 2 != 0) {
         int trap = 76 / 0;
      }

      return source;
   }

   public final String getTitle() {
      int next = auxCounter + 97;
      sequenceCounter = next % 128;
      String title = this.getString(TITLE, "");
      next = auxCounter + 109;
      sequenceCounter = next % 128;
      return title;
   }

   public final String getUserGuid() {
      int next = auxCounter + 77;
      sequenceCounter = next % 128;
      String userGuid = this.getString(USER_GUID, "");
      next = auxCounter + 45;
      sequenceCounter = next % 128;
      return userGuid;
   }

   /**
    * Overwrites every fixed key from args, so a fixed key that args lacks is stored as null. The
    * exceptions are channelUrl and title, which become "" (keeping the non-null rule the
    * constructor enforces), and the three integer fields, which become -1. The contest type is
    * copied from args instead of being set to "HEAD_TO_HEAD". For example, args {channelUrl=null,
    * contestSize="x"} gives a channel URL of "", and the contest size is whatever toIntOrDefault
    * makes of "x" with -1 as the fallback.
    */
   @Override
   public void putAllExtras(Map<String, Serializable> args) {
      int next = auxCounter + 91;
      sequenceCounter = next % 128;
      NullChecks.checkParameterNotNull(args, "args");
      HeadToHeadMatchPickerFlowState state = this;
      state.putExtra(SOURCE, args.get(SOURCE));
      String key = CHANNEL_URL;
      Serializable value = args.get(key);
      if (value == null) {
         next = auxCounter + 59;
         sequenceCounter = next % 128;
         value = "";
      }

      state.putExtra(key, value);
      key = TITLE;
      value = args.get(key);
      if (value == null) {
         next = auxCounter + 123;
         sequenceCounter = next % 128;
         value = "";
      }

      state.putExtra(key, value);
      key = CONTEST_SIZE;
      // Converts the raw value with ConversionsKt.toIntOrDefault, using -1 as the fallback, and
      // boxes the result. The same conversion is used for myUserId and oppUserId below.
      state.putExtra(key, Integer.valueOf(ConversionsKt.toIntOrDefault(args.get(key), -1)));
      key = CONTEST_NAME;
      state.putExtra(key, args.get(key));
      key = ENTRY_FEE;
      state.putExtra(key, args.get(key));
      key = ROUND_MESSAGE;
      state.putExtra(key, args.get(key));
      key = USER_GUID;
      state.putExtra(key, args.get(key));
      key = CONNECTION_STATUS;
      state.putExtra(key, args.get(key));
      key = FIRST_MESSAGE;
      state.putExtra(key, args.get(key));
      key = MY_USER_ID;
      state.putExtra(key, Integer.valueOf(ConversionsKt.toIntOrDefault(args.get(key), -1)));
      key = OPP_USER_ID;
      state.putExtra(key, Integer.valueOf(ConversionsKt.toIntOrDefault(args.get(key), -1)));
      key = REQUEST_ACTION_TYPE;
      state.putExtra(key, args.get(key));
      key = CREATE_CONTEST_TYPE;
      state.putExtra(key, args.get(key));
      // The optional keys are checked with containsKey. A key present with a null value is still
      // copied, and a missing key leaves any earlier value in this state unchanged.
      if (args.containsKey("tourId")) {
         next = auxCounter + 25;
         sequenceCounter = next % 128;
         state.putExtra("tourId", args.get("tourId"));
         next = auxCounter + 109;
         sequenceCounter = next % 128;
      }

      if (args.containsKey("roundId")) {
         state.putExtra("roundId", args.get("roundId"));
      }

      if (args.containsKey("matchName")) {
         state.putExtra("matchName", args.get("matchName"));
      }

      if (args.containsKey("matchStatus")) {
         state.putExtra("matchStatus", args.get("matchStatus"));
      }

      if (args.containsKey("startTime")) {
         state.putExtra("startTime", args.get("startTime"));
      }

      if (args.containsKey("slug")) {
         next = auxCounter + 1;
         sequenceCounter = next % 128;
         if (next % 2 == 0) {
            state.putExtra("slug", args.get("slug"));
            int length = ((Object[])null).length;
         } else {
            state.putExtra("slug", args.get("slug"));
         }
      }

   }

   // Decodes a string from the static tables; the length comes from the table when lengthBase + lengthOffset is -1.
   private static String decryptString(int start, int lengthBase, int firstChar, byte xorKey, short addend) {
      String result;
      // The decoder keeps its working index, characters and position in static DecoderState
      // fields, so the whole decode runs under DecoderState.lock.
      synchronized (DecoderState.lock) {
         StringBuilder builder = new StringBuilder();
         int length = lengthBase + lengthOffset;
         // The explicit length is used unless lengthBase + lengthOffset equals -1. In that case,
         // the length is read from the table entry at baseIndex + start, with lengthOffset added
         // and the sum narrowed to byte or short.
         boolean lengthFromTable = length == -1;
         if (lengthFromTable) {
            if (byteTable != null) {
               length = (byte)(byteTable[baseIndex + start] + lengthOffset);
            } else {
               length = (short)(shortTable[baseIndex + start] + lengthOffset);
            }
         }

         // A length of zero or less skips the loop and returns "".
         if (length > 0) {
            // Points at the last encoded entry of the run, and the loop reads backwards from
            // there. When the length came from the table, the extra 1 steps over that length slot.
            // For example, with length 3 and an explicit length, the index starts at start + 1 +
            // baseIndex.
            DecoderState.index = start + length - 2 + baseIndex + (lengthFromTable ? 1 : 0);
            // The first character does not come from the table. It is firstChar shifted by
            // charOffset.
            DecoderState.currentChar = (char)(firstChar + charOffset);
            builder.append(DecoderState.currentChar);
            DecoderState.previousChar = DecoderState.currentChar;
            DecoderState.position = 1;
            while (DecoderState.position < length) {
               if (byteTable != null) {
                  byte encoded = byteTable[DecoderState.index--];
                  // Each further character is the previous character plus ((entry + addend) XOR
                  // xorKey), so every character depends on all the ones before it.
                  DecoderState.currentChar = (char)(DecoderState.previousChar + ((byte)(encoded + addend) ^ xorKey));
               } else {
                  short encoded = shortTable[DecoderState.index--];
                  DecoderState.currentChar = (char)(DecoderState.previousChar + ((short)(encoded + addend) ^ xorKey));
               }

               builder.append(DecoderState.currentChar);
               DecoderState.previousChar = DecoderState.currentChar;
               DecoderState.position++;
            }
         }

         result = builder.toString();
      }

      return result;
   }

   /**
    * Sets the offsets and byteTable. shortTable stays null, so decryptString always takes the
    * byte-table branches.
    */
   static void initTables() {
      lengthOffset = 1;
      charOffset = -948951755;
      baseIndex = -1668113948;
      byteTable = new byte[]{5, 110, -99, -111, 106, -112, 4, -4, -3, 14, -16};
   }

   /**
    * Holds no members apart from its constructors. The public constructor takes the marker
    * parameter and delegates to the private one.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Returns the hashCode inherited from FlowState; this class does not override hashCode.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}

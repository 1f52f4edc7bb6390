/*
 * Carries the arguments of the my-profile flow as serializable extras on a FlowState: user type,
 * user id, guid, ref code, action, source and old team name. The constructors and putAllExtras
 * each write all seven extras. The constructors take typed values, while putAllExtras takes a
 * loosely typed map and falls back to empty strings. The getters read the extras back with
 * defaults. Extra keys are static strings set once in the static initializer, and the source key
 * is produced by decrypt, which needs decryptKey set first.
 */
package com.app.dream11.myprofile.profilerevamp;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.app.dream11.model.FlowState;
import com.app.dream11.myprofile.profilerevamp.profilemapper.UserType;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import shared.QueryInterceptorDatabase$$ExternalSyntheticLambda8;
import shared.UserTypeMapping;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ProfileFlowState extends FlowState {

    private static final String ACTION;
    private static final String GUID;
    private static final String OLD_TEAM_NAME;
    private static final String REF_CODE;
    private static final String SOURCE;
    private static final String USER_ID;
    private static final String USER_TYPE;
    public static final Companion Companion;

    // Key mixed into every character by decrypt()
    private static long decryptKey;

    // Counters that drive the branch checks in the accessors
    private static int checkState;
    private static int checkCounter;

    static {
        checkCounter = 1;
        // Must run before the decrypt call below, because decrypt mixes decryptKey into every
        // character; with the key still at its default of zero the source key would come out
        // differently.
        initDecryptKey();
        Companion = new Companion(null);
        USER_TYPE = "userType";
        USER_ID = "userId";
        OLD_TEAM_NAME = "oldTeamName";
        GUID = "";
        // The seed works out to 1, because lastIndexOf finds nothing in an empty string and
        // returns -1, which is then negated; intern makes the result share one instance with equal
        // literals.
        SOURCE = decrypt(new char[]{}, -TextUtils.lastIndexOf("", '0')).intern();
        REF_CODE = "refCode";
        ACTION = "action";
        int i = checkState + 13;
        checkCounter = i % 128;
        int i1 = i % 2;
    }

    public ProfileFlowState() {
        super(FlowStates.MY_PROFILE, null, 2, null);
    }

    /**
     * Every object argument passes a Kotlin null check before anything is stored, so a null
     * argument throws and leaves no partial extras; userId is boxed to Integer when stored.
     */
    public ProfileFlowState(UserType userType, int userId, String guUid, String refCode, String action, String source, String oldTeamName) {
        // Chaining to the no-argument constructor first sets the MY_PROFILE flow before any extra
        // is written.
        this();
        Intrinsics.checkNotNullParameter(userType, "userType");
        Intrinsics.checkNotNullParameter(guUid, "guUid");
        Intrinsics.checkNotNullParameter(refCode, "refCode");
        Intrinsics.checkNotNullParameter(action, "action");
        // resolveSizeAndState with a zero spec and zero size returns 0, so this seed is 1 too,
        // giving the same arguments to decrypt as the SOURCE key.
        Intrinsics.checkNotNullParameter(source, decrypt(new char[]{}, View.resolveSizeAndState(0, 0, 0) + 1).intern());
        Intrinsics.checkNotNullParameter(oldTeamName, "oldTeamName");
        this.putExtra(USER_TYPE, (Serializable)userType);
        this.putExtra(USER_ID, (Serializable)userId);
        this.putExtra(GUID, (Serializable)guUid);
        this.putExtra(REF_CODE, (Serializable)refCode);
        this.putExtra(ACTION, (Serializable)action);
        this.putExtra(SOURCE, (Serializable)source);
        this.putExtra(OLD_TEAM_NAME, (Serializable)oldTeamName);
    }

    /**
     * Kotlin default-argument entry: each set bit in mask replaces one trailing argument with an
     * empty string, 0x10 for action, 0x20 for source and 0x40 for oldTeamName. For example, mask
     * 0x30 stores an empty action and an empty source but keeps the given oldTeamName.
     */
    public ProfileFlowState(UserType type, int userId, String guUid, String refCode, String action, String source, String oldTeamName, int mask, DefaultConstructorMarker marker) {
        this(type, userId, guUid, refCode, actionOrDefault(mask, action), sourceOrDefault(mask, source), oldTeamNameOrDefault(mask, oldTeamName));
    }

    private static String actionOrDefault(int mask, String action) {
        return ((mask & 0x10) != 0 ? "" : action);
    }

    private static String sourceOrDefault(int mask, String source) {
        if ((mask & 0x20) != 0) {
            int i2 = checkCounter + 87;
            checkState = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            int i3 = checkState + 35;
            checkCounter = i3 % 128;
            int i4 = i3 % 2;
            return "";
        }
        return source;
    }

    private static String oldTeamNameOrDefault(int mask, String oldTeamName) {
        if ((mask & 0x40) != 0) {
            int i2 = checkCounter + 81;
            checkState = i2 % 128;
            if (i2 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return "";
        }
        return oldTeamName;
    }

    /**
     * Fills the same seven extras from an argument map; every string field falls back to an empty
     * string when its entry is missing.
     */
    @Override
    public void putAllExtras(Map<String, Serializable> map) {
        int i = checkState + 15;
        checkCounter = i % 128;
        int i1 = i % 2;
        Intrinsics.checkNotNullParameter(map, "args");
        String key = USER_TYPE;
        UserTypeMapping.Mapper mapper = UserTypeMapping.MAPPER;
        // An entry that is missing or not a String is treated as an empty name, so fromName always
        // receives a non-null string.
        Object rawUserType = map.get("userType");
        String userType;
        if (!(rawUserType instanceof String)) {
            userType = null;
        } else {
            userType = (String)rawUserType;
        }
        this.putExtra(key, (Serializable)mapper.fromName(userType == null ? "" : userType));
        // userId gets no default here: whatever the map holds is stored, including null.
        this.putExtra(USER_ID, map.get("userId"));
        String guidKey = GUID;
        Serializable guid = map.get("");
        this.putExtra(guidKey, guid == null ? (Serializable)"" : guid);

        String refCodeKey = REF_CODE;
        Serializable refCode = map.get("refCode");
        if (refCode == null) {
            int i3 = checkCounter + 101;
            checkState = i3 % 128;
            int i4 = i3 % 2;
            refCode = (Serializable)"";
        }
        this.putExtra(refCodeKey, refCode);

        String actionKey = ACTION;
        Serializable action = map.get("action");
        if (action == null) {
            action = (Serializable)"";
            int i3 = checkCounter + 49;
            checkState = i3 % 128;
            int i4 = i3 % 2;
        }
        this.putExtra(actionKey, action);

        String sourceKey = SOURCE;
        // The source entry is looked up under a key built by decrypt from an empty array, with a
        // seed that depends on the device's maximum drawing cache size.
        Serializable source = map.get(decrypt(new char[]{}, 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        this.putExtra(sourceKey, source == null ? (Serializable)"" : source);

        String oldTeamNameKey = OLD_TEAM_NAME;
        Serializable oldTeamName = map.get("oldTeamName");
        this.putExtra(oldTeamNameKey, oldTeamName == null ? (Serializable)"" : oldTeamName);

        int i3 = checkCounter + 111;
        checkState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Returns -1, the getInt default, when no user id extra is present.
     */
    public final int getUserId() {
        int i = checkState + 15;
        checkCounter = i % 128;
        int i1 = i % 2;
        int userId = this.getInt(USER_ID, -1);
        int i4 = checkCounter + 63;
        checkState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 73 / 0;
        }

        return userId;
    }

    /**
     * Reads the enum stored either directly by the typed constructor or as mapped by putAllExtras
     * through MAPPER.fromName; both branches make the same getExtra call.
     */
    public final UserType getUserType() {
        int i = checkState + 117;
        checkCounter = i % 128;
        int i1 = i % 2;
        UserType extra;
        if (i1 == 0) {
            extra = this.getExtra(USER_TYPE, UserType.class);
            int i2 = 90 / 0;
        } else {
            extra = this.getExtra(USER_TYPE, UserType.class);
        }

        int i3 = checkCounter + 33;
        checkState = i3 % 128;
        if (i3 % 2 != 0) {
            int length = ((Object[]) null).length;
        }

        return extra;
    }

    /**
     * Falls back to an empty string when the guid extra is absent.
     */
    public final String getGUid() {
        int i = checkCounter + 107;
        checkState = i % 128;
        int i1 = i % 2;
        String string = this.getString(GUID, "");
        int i2 = checkState + 63;
        checkCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        return string;
    }

    /**
     * Falls back to an empty string when the ref code extra is absent.
     */
    public final String getRefCode() {
        int i = checkCounter + 21;
        checkState = i % 128;
        int i1 = i % 2 != 0 ? 5 : 42;
        String string = this.getString(REF_CODE, "");
        if (i1 == 5) {
            ((ProfileFlowState) null).superHashCode();
        }

        int i2 = checkCounter + 17;
        checkState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 4 / 0;
        }

        return string;
    }

    /**
     * Both branches read the action extra identically, defaulting to an empty string.
     */
    public final String getAction() {
        int i = checkState + 27;
        checkCounter = i % 128;
        String string;
        if (i % 2 != 0) {
            string = this.getString(ACTION, "");
        } else {
            string = this.getString(ACTION, "");
            int i1 = 53 / 0;
        }

        int i1 = checkCounter + 5;
        checkState = i1 % 128;
        int i2 = i1 % 2;
        return string;
    }

    /**
     * Reads under the SOURCE key built once in the static initializer, defaulting to an empty
     * string.
     */
    public final String getSource() {
        int i = checkState + 81;
        checkCounter = i % 128;
        int i1 = i % 2;
        String key = SOURCE;
        String string = this.getString(key, "");
        int i2 = checkCounter + 113;
        checkState = i2 % 128;
        if (i2 % 2 != 0) {
            ((ProfileFlowState) null).superHashCode();
        }

        return string;
    }

    /**
     * Falls back to an empty string when the old team name extra is absent.
     */
    public final String getOldTeamName() {
        int i = checkState + 23;
        checkCounter = i % 128;
        int i1 = i % 2;
        String string = this.getString(OLD_TEAM_NAME, "");
        int i2 = checkState + 55;
        checkCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((ProfileFlowState) null).superHashCode();
        }

        return string;
    }

    // XORs each character after the 4-char header with the header and the key
    private static String decrypt(char[] chars, int seed) {
        String result;
        synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda8.lock) {
            char[] expanded = QueryInterceptorDatabase$$ExternalSyntheticLambda8.expand(decryptKey, chars, seed);
            QueryInterceptorDatabase$$ExternalSyntheticLambda8.position = 4;
            while (QueryInterceptorDatabase$$ExternalSyntheticLambda8.position < expanded.length) {
                // offset counts from zero past the header, so the character at position 6 is mixed
                // with header index 2 (6 % 4) and with 2 times the key.
                QueryInterceptorDatabase$$ExternalSyntheticLambda8.offset = QueryInterceptorDatabase$$ExternalSyntheticLambda8.position - 4;
                expanded[QueryInterceptorDatabase$$ExternalSyntheticLambda8.position] = (char) (int) (expanded[QueryInterceptorDatabase$$ExternalSyntheticLambda8.position]
                        ^ expanded[QueryInterceptorDatabase$$ExternalSyntheticLambda8.position % 4]
                        ^ QueryInterceptorDatabase$$ExternalSyntheticLambda8.offset * decryptKey);
                QueryInterceptorDatabase$$ExternalSyntheticLambda8.position++;
            }
            result = new String(expanded, 4, expanded.length - 4);
        }
        return result;
    }

    /**
     * Called from the static initializer; decrypt reads this key, so it must be set before any
     * string is decoded.
     */
    static void initDecryptKey() {
        decryptKey = -3609586345718382041L;
    }

    /**
     * Has no members of its own; the public constructor takes the Kotlin default-constructor
     * marker and only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the parent class's hashCode implementation rather than any override below it.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}

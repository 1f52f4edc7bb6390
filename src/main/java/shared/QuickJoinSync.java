package shared;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.Subject;

/**
 * Keeps the quick-join mode of each match in step across the contest screens that show the match: each screen
 * registers its listing feature's quick-join stream for the match, and an update reaches every registered stream.
 */
public final class QuickJoinSync {
    public static final QuickJoinSync INSTANCE = new QuickJoinSync();
    private final Map<Integer, Entry> entries = new HashMap<>();

    private QuickJoinSync() {
    }

    public synchronized void register(int matchId, Subject<QuickJoinModeVM> subject) {
        get(matchId, true).subjects.put(subject, Boolean.TRUE);
    }

    /** The mode changed on one screen: every screen of the match gets it. */
    public void update(QuickJoinModeVM modeVM, int teamCount, int matchId) {
        Entry entry;
        Subject[] subjects;
        synchronized (this) {
            entry = get(matchId, true);
            subjects = entry.subjects.keySet().toArray(new Subject[0]);
        }
        for (Subject<QuickJoinModeVM> subject : subjects) {
            if (!subject.hasComplete()) {
                subject.onNext(modeVM);
            }
        }
    }

    /** The match's entry (kept when create is set; else a new one is not kept). */
    public synchronized Entry get(int matchId, boolean create) {
        Entry entry = entries.get(matchId);
        if (entry == null) {
            entry = new Entry(matchId);
            if (create) {
                entries.put(matchId, entry);
            }
        }
        return entry;
    }

    public static final class Entry {
        private final String callbackKey;
        private final Map<Subject<QuickJoinModeVM>, Boolean> subjects = new java.util.WeakHashMap<>();

        Entry(int matchId) {
            this.callbackKey = "quickJoin_" + matchId;
        }

        /** The key under which the JavaScript app hands the match's quick-join changes back. */
        public String getCallbackKey() {
            return callbackKey;
        }
    }
}

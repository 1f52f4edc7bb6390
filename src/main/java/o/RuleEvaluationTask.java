/*
 * Evaluates a list of rules against locally stored user events and attributes off the main thread,
 * then splits the rules into those that passed and those that failed. doInBackground runs
 * partition, which calls evaluate once per rule. evaluate batches the database lookups for every
 * key the conditions name and turns each timestamp, attribute or event condition into a
 * "true"/"false" marker. It keeps logical operator conditions in place and hands the sequence to
 * ConditionEvaluator. Event counts come from resolveWindowValue and countInWindow, which read each
 * record's JSON list of timestamps. onPostExecute forwards the pair to deliverResult, which
 * flushes ErrorReporter before passing both lists to the callback.
 */
package o;

import android.os.AsyncTask;
import android.util.Pair;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import internal.ErrorReporter;
import so.plotline.insights.Database.UserDatabase;
import so.plotline.insights.Helpers.ConditionEvaluator;
import so.plotline.insights.Models.Condition;
import so.plotline.insights.Models.Rule;

/**
 * The result pair holds rules whose conditions evaluated true first and the remaining rules
 * second.
 */
public class RuleEvaluationTask extends AsyncTask<Void, Void, Pair<List<Rule>, List<Rule>>> {
    /**
     * Called from deliverResult, which AsyncTask runs on the main thread once the background work
     * has finished.
     */
    public interface Callback {
        void onResult(List<Rule> passed, List<Rule> failed);
    }

    /**
     * A single shared instance that countInWindow reuses to parse every record's timestamp list.
     */
    public static final Gson gson = new Gson();
    /**
     * Generic type arguments are erased at runtime, so this token is what tells Gson to build a
     * list of Long rather than a list of untyped numbers.
     */
    public static final Type longListType = new TypeToken<List<Long>>() {
    }.getType();
    /**
     * partition iterates these in order, and each output list keeps that relative order.
     */
    public List<Rule> rules;
    public Callback callback;

    /**
     * Only the references are stored, so later changes to the caller's list before doInBackground
     * runs are visible to the task.
     */
    public RuleEvaluationTask(List<Rule> list, Callback callback) {
        this.rules = list;
        this.callback = callback;
    }

    // Compares numerically when both values are numbers, otherwise lexicographically.
    public static int compareValues(String str, String str2) {
        // The pattern accepts an optional sign and then digits with an optional fraction, or a
        // fraction with a leading dot. Comparing "10" with "9" numerically gives a positive
        // result, where plain string order would give a negative one because '1' sorts before '9'.
        // A value such as "1e5" does not match, so it is compared as text.
        if (str.matches("[+-]?(?:\\d+\\.?\\d*|\\d*\\.\\d+)") && str2.matches("[+-]?(?:\\d+\\.?\\d*|\\d*\\.\\d+)")) {
            try {
                return Double.compare(Double.parseDouble(str), Double.parseDouble(str2));
            } catch (Exception e) {
                ErrorReporter.logError(e);
            }
        }
        // Reached when either side is not numeric or parsing threw; "apple" against "banana" is
        // negative by String.compareTo.
        return str.compareTo(str2);
    }

    @Override
    public Pair<List<Rule>, List<Rule>> doInBackground(Void... voids) {
        // Runs on the worker thread, so every database read made by evaluate happens off the main
        // thread.
        return partition();
    }

    @Override
    public void onPostExecute(Pair<List<Rule>, List<Rule>> pair) {
        // AsyncTask calls this on the main thread with whatever doInBackground returned.
        deliverResult(pair);
    }

    /**
     * Returns false for a null list and true for an empty one. Otherwise it returns whatever
     * ConditionEvaluator makes of the markers, or false on any missing field or exception.
     */
    public static Boolean evaluate(List<Condition> list) {
        if (list == null) {
            return Boolean.FALSE;
        }
        if (list.size() == 0) {
            return Boolean.TRUE;
        }
        // Without a database none of the conditions can be looked up, so the whole list fails.
        UserDatabase userDatabase = InsightsState.getInstance().getDatabase();
        if (userDatabase == null) {
            return Boolean.FALSE;
        }
        // The first pass only gathers keys, so each DAO is queried once per evaluation instead of
        // once per condition.
        List<String> eventKeys = new ArrayList<>();
        List<String> attributeKeys = new ArrayList<>();
        for (Condition condition : list) {
            String type = condition.type;
            if (type == null) {
                return Boolean.FALSE;
            }
            // TIMESTAMP, OPERATOR and any other type need no lookup and are skipped here; a null
            // type has already failed the list above.
            if (!type.equals("ATTRIBUTE")) {
                if (!type.equals("EVENT")) {
                    continue;
                }
                String key = condition.key;
                if (key == null) {
                    return Boolean.FALSE;
                }
                eventKeys.add(key);
                // The related event is fetched as well, so resolveWindowValue can read its
                // lastUsed from the same map.
                String relatedKey = condition.relatedKey;
                if (relatedKey != null) {
                    eventKeys.add(relatedKey);
                }
                continue;
            }
            String key = condition.key;
            if (key == null) {
                return Boolean.FALSE;
            }
            attributeKeys.add(key);
        }
        List<EventRecord> events = new ArrayList<>();
        List<AttributeValue> attributes = new ArrayList<>();
        try {
            events = userDatabase.getEventDao().getByNames(eventKeys);
            attributes = userDatabase.getAttributeDao().getAttributes(attributeKeys);
        } catch (Exception e) {
            // A failed lookup is logged and the whole list fails.
            ErrorReporter.logError(e);
            return Boolean.FALSE;
        }
        // Records are indexed by name; if a DAO returns two rows with the same name, the later one
        // overwrites the earlier.
        Map<String, EventRecord> eventsByName = new HashMap<>();
        Map<String, AttributeValue> attributesByKey = new HashMap<>();
        for (EventRecord userRecord : events) {
            eventsByName.put(userRecord.eventName, userRecord);
        }
        for (AttributeValue attributeValue : attributes) {
            attributesByKey.put(attributeValue.key, attributeValue);
        }
        boolean result;
        try {
            // The second pass keeps the original order, so operator conditions stay between the
            // markers they join.
            List<Condition> evaluated = new ArrayList<>();
            for (Condition condition : list) {
                // Only the value of this marker is filled in, with the string "true" or "false"
                // from String.valueOf.
                Condition outcome = new Condition("Evaluated", null, null, null, null, null);
                switch (condition.type) {
                    case "TIMESTAMP": {
                        // The current wall-clock time in milliseconds is compared with the value
                        // read as epoch milliseconds. A null operator here, or a non-numeric
                        // value, throws, and the outer catch turns that into false for the whole
                        // list.
                        switch (condition.operator) {
                            case "EQUALS":
                                outcome.value = String.valueOf(condition.value != null
                                        && System.currentTimeMillis() == Long.parseLong(condition.value));
                                break;
                            case "GREATER_THAN":
                                outcome.value = String.valueOf(condition.value != null
                                        && System.currentTimeMillis() > Long.parseLong(condition.value));
                                break;
                            case "GREATER_THAN_OR_EQUALS":
                                outcome.value = String.valueOf(condition.value != null
                                        && System.currentTimeMillis() >= Long.parseLong(condition.value));
                                break;
                            case "LESS_THAN":
                                outcome.value = String.valueOf(condition.value != null
                                        && System.currentTimeMillis() < Long.parseLong(condition.value));
                                break;
                            case "LESS_THAN_OR_EQUALS":
                                outcome.value = String.valueOf(condition.value != null
                                        && System.currentTimeMillis() <= Long.parseLong(condition.value));
                                break;
                            default:
                                break;
                        }
                        evaluated.add(outcome);
                        break;
                    }
                    case "ATTRIBUTE": {
                        // Null when no attribute row exists for the key; EXISTS and DOES_NOT_EXIST
                        // depend on exactly that null.
                        AttributeValue attributeValue = attributesByKey.get(condition.key);
                        String operator = condition.operator;
                        if (operator == null) {
                            return Boolean.FALSE;
                        }
                        switch (operator) {
                            case "EQUALS": {
                                String current;
                                // A null expected value makes equals return false, so EQUALS
                                // against a missing value is false.
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && current.equals(condition.value));
                                break;
                            }
                            case "NOT_EQUALS": {
                                String current;
                                // This is also false when the attribute or its value is missing,
                                // so NOT_EQUALS is not the exact negation of EQUALS.
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && !current.equals(condition.value));
                                break;
                            }
                            case "EXISTS":
                                outcome.value = String.valueOf(attributeValue != null);
                                break;
                            case "DOES_NOT_EXIST":
                                outcome.value = String.valueOf(attributeValue == null);
                                break;
                            case "GREATER_THAN": {
                                String current;
                                String expected;
                                // With a stored "25" and an expected "3", compareValues compares
                                // them as numbers and returns a positive result, so this is true.
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && (expected = condition.value) != null
                                        && compareValues(current, expected) > 0);
                                break;
                            }
                            case "GREATER_THAN_OR_EQUALS": {
                                String current;
                                String expected;
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && (expected = condition.value) != null
                                        && compareValues(current, expected) >= 0);
                                break;
                            }
                            case "LESS_THAN": {
                                String current;
                                String expected;
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && (expected = condition.value) != null
                                        && compareValues(current, expected) < 0);
                                break;
                            }
                            case "LESS_THAN_OR_EQUALS": {
                                String current;
                                String expected;
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && (expected = condition.value) != null
                                        && compareValues(current, expected) <= 0);
                                break;
                            }
                            case "CONTAINS": {
                                String current;
                                String expected;
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && (expected = condition.value) != null
                                        && current.contains(expected));
                                break;
                            }
                            case "DOES_NOT_CONTAIN": {
                                String current;
                                String expected;
                                outcome.value = String.valueOf(attributeValue != null
                                        && (current = attributeValue.value) != null
                                        && (expected = condition.value) != null
                                        && !current.contains(expected));
                                break;
                            }
                            case "IS_ONE_OF": {
                                String expected = condition.value;
                                if (expected != null && attributeValue != null && attributeValue.value != null) {
                                    // Splitting keeps surrounding spaces: "red,blue" matches a
                                    // stored "blue", but "red, blue" yields " blue" and does not.
                                    List<String> options = Arrays.asList(expected.split(","));
                                    String current = attributeValue.value;
                                    outcome.value = String.valueOf(current != null && condition.value != null
                                            && options.contains(current));
                                    break;
                                }
                                outcome.value = String.valueOf(false);
                                break;
                            }
                            case "IS_NOT_ONE_OF": {
                                String expected = condition.value;
                                if (expected != null && attributeValue != null && attributeValue.value != null) {
                                    List<String> options = Arrays.asList(expected.split(","));
                                    String current = attributeValue.value;
                                    outcome.value = String.valueOf(current != null && condition.value != null
                                            && !options.contains(current));
                                    break;
                                }
                                // A missing expected list, attribute or attribute value counts as
                                // not being one of the options.
                                outcome.value = String.valueOf(true);
                                break;
                            }
                            case "REGEX_MATCH": {
                                String expected = condition.value;
                                if (expected != null && attributeValue != null && attributeValue.value != null) {
                                    try {
                                        // matches() must cover the whole string, so the pattern
                                        // "a" is false for the value "ab". A pattern that fails to
                                        // compile falls to the catch and gives false.
                                        outcome.value = String.valueOf(Pattern.compile(expected)
                                                .matcher(attributeValue.value).matches());
                                        break;
                                    } catch (Exception e) {
                                        outcome.value = String.valueOf(false);
                                        break;
                                    }
                                }
                                outcome.value = String.valueOf(false);
                                break;
                            }
                            default:
                                // An unrecognized operator fails the entire condition list, not
                                // just this one condition.
                                return Boolean.FALSE;
                        }
                        evaluated.add(outcome);
                        break;
                    }
                    case "EVENT": {
                        EventRecord userRecord = eventsByName.get(condition.key);
                        String aggregation = condition.aggregation;
                        if (aggregation == null) {
                            return Boolean.FALSE;
                        }
                        Number number;
                        // COUNT yields an occurrence count, while LAST_USED and FIRST_USED yield
                        // milliseconds elapsed since that use. For example, a lastUsed of 60,000
                        // ms ago checked with LESS_THAN "86400000" is true.
                        if (userRecord != null) {
                            switch (aggregation) {
                                case "COUNT":
                                    number = resolveWindowValue(condition, eventsByName);
                                    break;
                                case "LAST_USED":
                                    number = System.currentTimeMillis() - userRecord.lastUsed.longValue();
                                    break;
                                case "FIRST_USED":
                                    number = System.currentTimeMillis() - userRecord.firstUsed.longValue();
                                    break;
                                default:
                                    return Boolean.FALSE;
                            }
                        } else {
                            // Without a record, COUNT can still resolve to 0, while the
                            // elapsed-time aggregations become null and every comparison below
                            // then yields false.
                            switch (aggregation) {
                                case "COUNT":
                                    number = resolveWindowValue(condition, eventsByName);
                                    break;
                                case "LAST_USED":
                                case "FIRST_USED":
                                    number = null;
                                    break;
                                default:
                                    return Boolean.FALSE;
                            }
                        }
                        String operator = condition.operator;
                        if (operator == null) {
                            return Boolean.FALSE;
                        }
                        switch (operator) {
                            case "EQUALS":
                                // The expected value is parsed as a long; a non-numeric value
                                // throws and the outer catch fails the list.
                                outcome.value = String.valueOf(number != null && condition.value != null
                                        && number.longValue() == Long.parseLong(condition.value));
                                break;
                            case "GREATER_THAN":
                                outcome.value = String.valueOf(number != null && condition.value != null
                                        && number.longValue() > Long.parseLong(condition.value));
                                break;
                            case "GREATER_THAN_OR_EQUALS":
                                outcome.value = String.valueOf(number != null && condition.value != null
                                        && number.longValue() >= Long.parseLong(condition.value));
                                break;
                            case "LESS_THAN":
                                outcome.value = String.valueOf(number != null && condition.value != null
                                        && number.longValue() < Long.parseLong(condition.value));
                                break;
                            case "LESS_THAN_OR_EQUALS":
                                outcome.value = String.valueOf(number != null && condition.value != null
                                        && number.longValue() <= Long.parseLong(condition.value));
                                break;
                            default:
                                return Boolean.FALSE;
                        }
                        evaluated.add(outcome);
                        break;
                    }
                    // Logical operator conditions pass through unchanged, so ConditionEvaluator
                    // receives them in their original positions.
                    case "OPERATOR": {
                        if (condition.logicalOperator == null) {
                            return Boolean.FALSE;
                        }
                        evaluated.add(condition);
                        break;
                    }
                    default:
                        // Conditions of any other type add nothing to the sequence and are
                        // ignored.
                        break;
                }
            }
            // How the markers and operators combine into one boolean is decided entirely by
            // ConditionEvaluator.
            result = ConditionEvaluator.evaluate(evaluated);
        } catch (Exception e) {
            // Any runtime failure, such as a number format error or a null in a switch, is logged
            // and fails the list.
            ErrorReporter.logError(e);
            return Boolean.FALSE;
        }
        return result;
    }

    // Counts occurrences of the condition's event, optionally limited to a time window.
    public static Long resolveWindowValue(Condition condition, Map<String, EventRecord> map) {
        // May be null; countInWindow then reports 0 rather than failing.
        EventRecord userRecord = map.get(condition.key);
        Long rightBound = System.currentTimeMillis();
        String relatedKey = condition.relatedKey;
        // With neither a related event nor a window, the stored lifetime count is returned and the
        // timestamp list is not parsed at all.
        if (relatedKey == null && condition.windowMillis == null) {
            if (userRecord == null) {
                return 0L;
            }
            return (long) userRecord.count.intValue();
        }
        Long leftBound;
        if (relatedKey == null) {
            // This is a trailing window ending now: with windowMillis 3,600,000 it counts
            // occurrences within the last hour.
            leftBound = rightBound.longValue() - condition.windowMillis.longValue();
        } else if (condition.windowMillis == null) {
            // Counts from the related event's last use up to now. If the related record is
            // missing, the result is null, so every comparison on it is false.
            EventRecord relatedRecord = map.get(relatedKey);
            if (relatedRecord == null) {
                return null;
            }
            leftBound = relatedRecord.lastUsed;
        } else {
            // This is a fixed window starting at the related event's last use. With lastUsed 1,000
            // and windowMillis 500 the range is [1,000, 1,500]. If the current time is still
            // 1,400, null is returned because the window has not yet closed.
            EventRecord relatedRecord = map.get(relatedKey);
            if (relatedRecord == null) {
                return null;
            }
            leftBound = relatedRecord.lastUsed;
            rightBound = leftBound.longValue() + condition.windowMillis.longValue();
            if (rightBound.longValue() > System.currentTimeMillis()) {
                return null;
            }
        }
        return countInWindow(userRecord, leftBound, rightBound);
    }

    /**
     * Both bounds are inclusive. For example, timestamps [100, 200, 300] with the range [150, 300]
     * give 2.
     */
    public static long countInWindow(EventRecord userRecord, Long rangeFrom, Long rangeTo) {
        long countWithinWindow = 0L;
        if (userRecord == null) {
            return 0L;
        }
        // A null list is replaced by an empty JSON array, and that value is written back onto the
        // record itself.
        if (userRecord.timestamps == null) {
            userRecord.timestamps = "[]";
        }
        // The stored JSON array is parsed into Long values on every call; malformed JSON throws up
        // to evaluate's catch.
        Iterator iterator = ((List) gson.fromJson(userRecord.timestamps, longListType)).iterator();
        while (iterator.hasNext()) {
            Number value = (Long) iterator.next();
            if (value.longValue() >= rangeFrom.longValue() && value.longValue() <= rangeTo.longValue()) {
                countWithinWindow += 1L;
            }
        }
        return countWithinWindow;
    }

    /**
     * Each rule is evaluated independently, so one failing rule has no effect on the others.
     */
    public Pair<List<Rule>, List<Rule>> partition() {
        List<Rule> passed = new ArrayList<>();
        List<Rule> failed = new ArrayList<>();
        for (Rule rule : this.rules) {
            // evaluate always returns a non-null Boolean, so auto-unboxing here cannot throw.
            if (evaluate(rule.conditions)) {
                passed.add(rule);
                continue;
            }
            failed.add(rule);
        }
        return new Pair<>(passed, failed);
    }

    public void deliverResult(Pair<List<Rule>, List<Rule>> pair) {
        // Calls the AsyncTask base implementation before handling the result.
        super.onPostExecute(pair);
        List<Rule> list = pair.first;
        List<Rule> list2 = pair.second;
        list.size();
        list2.size();
        // Pending error reports are flushed before the callback runs, so any errors logged during
        // evaluation are handed to ErrorReporter first.
        ErrorReporter.flush();
        this.callback.onResult(list, list2);
    }
}

/*
 * Decides which JSON design configs apply to a set of custom variables. filterMatching walks the
 * designs and collects the "name" of each one that matches reports true for. matches accepts only
 * "COMPOSITE_CODE_EVENT" configs. It turns each PROPERTY filter into an "Evaluated" entry holding
 * "true" or "false", keeps OPERATOR entries as they are, and hands the ordered list to
 * ProgressSemanticsKt.invokeSuspend for the final answer.
 */
package o;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Returns the names of the designs whose property filters match the given variables.
public class ReceiveContentNodeFilter {
    /**
     * Output keeps the input order of the designs; an empty design list gives an empty result.
     */
    public static ArrayList<String> filterMatching(ArrayList<JSONObject> designs, JSONObject customVariables) {
        ArrayList<String> result = new ArrayList<>();
        for (JSONObject design : designs) {
            // A design missing "type" or "name", or with malformed filters, throws JSONException;
            // it is reported and skipped, and the loop goes on with the next design.
            try {
                Boolean displayThisDesign = matches(design, customVariables);
                if(displayThisDesign) {
                    result.add(design.getString("name"));
                }
            } catch (JSONException e) {
                PlatformMagnifierFactoryApi28Impl.FloatingActionButtonContentKtFloatingActionButtonContent41211(e);
            }
        }
        return result;
    }

    /**
     * Returns false for any type other than "COMPOSITE_CODE_EVENT", and also when a PROPERTY
     * filter has a null operator or an OPERATOR entry has a null onActivityResized; those early
     * returns reject the whole design.
     */
    public static Boolean matches(JSONObject config, JSONObject customVariables) throws JSONException {
        Boolean result = false;
        String configType = config.getString("type");
        if (configType.equals("COMPOSITE_CODE_EVENT")) {
            JSONArray jFilters = config.getJSONArray("propertyFilters");
            List<PropertyFilter> filters = PropertyFilter.create(jFilters);
            // A composite config with no filters always matches.
            if (filters.size() == 0) {
                return true;
            }
            // PROPERTY results and OPERATOR entries are interleaved here in their original order,
            // so the combining step sees them in the same sequence as the JSON; filters of any
            // other type are silently dropped.
            List<PropertyFilter> booleanPredicates = new ArrayList<>();
            for (PropertyFilter filter : filters) {
                // A fresh carrier whose value becomes the string "true" or "false" for this one
                // comparison.
                PropertyFilter finalFilter = new PropertyFilter("Evaluated", null, null, null, null, null);
                switch (filter.type) {
                    case "PROPERTY":
                        if (filter.invoke == null) return false;
                        String actualValue = null;
                        // A variable that is absent leaves actualValue null, and each operator
                        // below defines its own answer for that case.
                        if (customVariables.has(filter.invokeSuspend)) {
                            actualValue = customVariables.getString(filter.invokeSuspend);
                        }

                        switch (filter.invoke) {
                            case "IS_ONE_OF":
                                String expectedOneOfString = filter.value;
                                // With a missing expected list or variable, IS_ONE_OF is false
                                // while IS_NOT_ONE_OF is true.
                                if (expectedOneOfString == null || actualValue == null) {
                                    finalFilter.value = String.valueOf(false);
                                    break;
                                }
                                // The expected list is split on bare commas without trimming:
                                // "red,blue" with actual "blue" gives true, but "red, blue" holds
                                // " blue" and would not match "blue".
                                List<String> expectedOneOf = Arrays.asList(expectedOneOfString.split(","));
                                Boolean isOneOf = actualValue != null && filter.value != null;
                                if (isOneOf) {
                                    isOneOf = expectedOneOf.contains(actualValue);
                                }
                                finalFilter.value = String.valueOf(isOneOf);
                                break;
                            case "IS_NOT_ONE_OF":
                                String expectedNotOneOfString = filter.value;
                                if (expectedNotOneOfString == null || actualValue == null) {
                                    finalFilter.value = String.valueOf(true);
                                    break;
                                }
                                List<String> expectedNotOneOf = Arrays.asList(expectedNotOneOfString.split(","));
                                Boolean isNotOneOf = actualValue != null && filter.value != null;
                                if (isNotOneOf) {
                                    isNotOneOf = !expectedNotOneOf.contains(actualValue);
                                }
                                finalFilter.value = String.valueOf(isNotOneOf);
                                break;
                            // matches() requires the whole value to fit the pattern: pattern "a.c"
                            // gives true for "abc" and false for "xabc".
                            case "REGEX_MATCH":
                                String expectedPatter = filter.value;
                                if (expectedPatter == null || actualValue == null) {
                                    finalFilter.value = String.valueOf(false);
                                    break;
                                }
                                try {
                                    String regex = expectedPatter;
                                    String input = actualValue;
                                    Boolean result1 = Pattern.compile(regex).matcher(input).matches();

                                    finalFilter.value = String.valueOf(result1);
                                } catch (Exception e) {
                                    finalFilter.value = String.valueOf(false);
                                }
                                break;
                            case "CONTAINS":
                                String substring = filter.value;
                                // CONTAINS and DOES_NOT_CONTAIN are both false when either side is
                                // missing, so DOES_NOT_CONTAIN is not simply the negation of
                                // CONTAINS.
                                Boolean contains = substring != null && actualValue != null;
                                if (contains) {
                                    contains = actualValue.contains(substring);
                                }
                                finalFilter.value = String.valueOf(contains);
                                break;
                            case "DOES_NOT_CONTAIN":
                                String substring1 = filter.value;
                                Boolean doesntContain = substring1 != null && actualValue != null;
                                if (doesntContain) {
                                    doesntContain = !actualValue.contains(substring1);
                                }
                                finalFilter.value = String.valueOf(doesntContain);
                                break;
                            // EXISTS and DOES_NOT_EXIST depend only on whether the variable is
                            // present and ignore filter.value.
                            case "EXISTS":
                                finalFilter.value = String.valueOf(actualValue != null);
                                break;
                            case "DOES_NOT_EXIST":
                                finalFilter.value = String.valueOf(actualValue == null);
                                break;
                            case "EQUALS":
                                // Comparison is exact and case-sensitive: "Blue" does not equal
                                // "blue".
                                Boolean equals = filter.value != null && actualValue != null;
                                if (equals) {
                                    equals = actualValue.equals(filter.value);
                                }
                                finalFilter.value = String.valueOf(equals);
                                break;
                            case "NOT_EQUALS":
                                // Unlike EQUALS, only the variable must be present: a null
                                // filter.value with any present variable gives true, because
                                // equals(null) is false.
                                Boolean notEquals = actualValue != null;
                                if (notEquals) {
                                    notEquals = !actualValue.equals(filter.value);
                                }
                                finalFilter.value = String.valueOf(notEquals);
                                break;
                            case "GREATER_THAN":
                                Boolean greaterThan = filter.value != null && actualValue != null;
                                if (greaterThan) {
                                    // Only the sign of ValueComparator.create(actual, expected) is
                                    // used; the four ordering operators map it to >0, >=0, <0 and
                                    // <=0.
                                    greaterThan = ValueComparator.create(actualValue, filter.value) > 0;
                                }
                                finalFilter.value = String.valueOf(greaterThan);
                                break;
                            case "GREATER_THAN_OR_EQUALS":
                                Boolean greaterThanOrEquals = filter.value != null && actualValue != null;
                                if (greaterThanOrEquals) {
                                    greaterThanOrEquals = ValueComparator.create(actualValue, filter.value) >= 0;
                                }
                                finalFilter.value = String.valueOf(greaterThanOrEquals);
                                break;
                            case "LESS_THAN":
                                Boolean lessThan = filter.value != null && actualValue != null;
                                if (lessThan) {
                                    lessThan = ValueComparator.create(actualValue, filter.value) < 0;
                                }
                                finalFilter.value = String.valueOf(lessThan);
                                break;
                            case "LESS_THAN_OR_EQUALS":
                                Boolean lessThanOrEquals = filter.value != null && actualValue != null;
                                if (lessThanOrEquals) {
                                    lessThanOrEquals = ValueComparator.create(actualValue, filter.value) <= 0;
                                }
                                finalFilter.value = String.valueOf(lessThanOrEquals);
                                break;
                            // An unrecognised operator counts as satisfied rather than rejecting
                            // the design.
                            default:
                                finalFilter.value = String.valueOf(true);
                        }
                        booleanPredicates.add(finalFilter);
                        break;
                    case "OPERATOR":
                        if (filter.onActivityResized == null) {
                            return false;
                        }
                        // The operator entry is passed through unchanged so that the combining
                        // step can read it between the evaluated results.
                        booleanPredicates.add(filter);
                        break;
                }
            }

            // The combined verdict of the evaluated results and operators becomes the answer for
            // this design.
            result = ProgressSemanticsKt.invokeSuspend(booleanPredicates);
        }
        return result;
    }
}

/*
 * Builds an ordered key-to-value map of state items for a request body, and reshapes the
 * feature-flag item keyed "ff" according to the mode argument. Mode 0 drops every "ff" item. Mode
 * 1 replaces the first "ff" JSONArray with the JSON object made by featuresFlagsAsJson. Mode 2
 * moves the first "ff" entries into the "experiments" array as strings formatted by
 * HelperMethods.formatFeaturesFlagList. Any other mode keeps the items as they are.
 */
package com.instabug.library.featuresflags;

import com.instabug.library.featuresflags.constants.FFMode;
import com.instabug.library.featuresflags.mappers.IBGFeaturesFlagsMappersKt;
import com.instabug.library.model.State;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import o.CollectionsKt;
import o.Intrinsics;
import o.MapsKt;
import o.RangesKt;
import o.TuplesKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EnhancementRequestBodyParams {
    /**
     * A null list gives an empty map in every mode. When two items share a key, the later value
     * overwrites the earlier one, and the map keeps the order in which each key was first
     * inserted.
     */
    public final Map<String, Object> getModifiedStateItemsList(List<? extends State.StateItem<?>> list, @FFMode int i) {
        // JSON errors are rethrown unchecked, as the signature declares none
        try {
            State.StateItem stateItem2;
            Object obj;
            // A null list stays null through every branch, and each branch then returns emptyMap.
            List<State.StateItem> mutableListOf = list != null ? CollectionsKt.toMutableList((Collection) list) : null;
            // Mode 0 is handled last, at the bottom. Mode 1 comes next, then every mode other than
            // 2, and then mode 2.
            if (i != 0) {
                if (i == 1) {
                    if (mutableListOf != null) {
                        // The search stops at the first item whose key equals "ff", so any later
                        // "ff" items stay in the list unchanged.
                        Iterator it = mutableListOf.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                Object next = it.next();
                                if (Intrinsics.areEqual(((State.StateItem) next).getKey(), "ff")) {
                                    obj = next;
                                    break;
                                }
                            } else {
                                obj = null;
                                break;
                            }
                        }
                        stateItem2 = (State.StateItem) obj;
                    } else {
                        stateItem2 = null;
                    }
                    if (stateItem2 != null) {
                        // Removing the item and adding it back moves the flags entry to the end of
                        // the list, so it goes into the map last unless another "ff" item is still
                        // earlier in the list.
                        mutableListOf.remove(stateItem2);
                        Object value = stateItem2.getValue();
                        // The "ff" value must be a non-null JSONArray. Otherwise checkNotNull or
                        // the cast throws, and the error leaves through the catch below.
                        Intrinsics.checkNotNull(value, "");
                        JSONObject featuresFlagsAsJson = IBGFeaturesFlagsMappersKt.featuresFlagsAsJson((JSONArray) value);
                        mutableListOf.add(new State.StateItem("ff", featuresFlagsAsJson));
                    }
                    if (mutableListOf != null) {
                        // The map is sized from the list length but never below 16, so even a
                        // two-item list gets a map created with capacity 16.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mutableListOf, 10)), 16));
                        for (State.StateItem stateItem3 : mutableListOf) {
                            String key = stateItem3.getKey();
                            // This branch does not filter out null-key items first, so an item
                            // with a null key makes checkNotNull throw here.
                            Intrinsics.checkNotNull(key);
                            Pair pair = TuplesKt.to(key, stateItem3.getValue());
                            linkedHashMap.put(pair.getFirst(), pair.getSecond());
                        }
                        return linkedHashMap;
                    }
                    return MapsKt.emptyMap();
                }
                // Any mode other than 0, 1 and 2 keeps every item, including "ff", and drops only
                // items whose key is null.
                if (i != 2) {
                    if (mutableListOf != null) {
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj3 : mutableListOf) {
                            if (((State.StateItem) obj3).getKey() != null) {
                                arrayList2.add(obj3);
                            }
                        }
                        LinkedHashMap linkedHashMap2 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList2, 10)), 16));
                        Iterator it2 = arrayList2.iterator();
                        while (it2.hasNext()) {
                            State.StateItem stateItem4 = (State.StateItem) it2.next();
                            String key = stateItem4.getKey();
                            Intrinsics.checkNotNull(key);
                            Pair pair2 = TuplesKt.to(key, stateItem4.getValue());
                            linkedHashMap2.put(pair2.getFirst(), pair2.getSecond());
                        }
                        return linkedHashMap2;
                    }
                    return MapsKt.emptyMap();
                }
                if (mutableListOf != null) {
                    Iterator it3 = mutableListOf.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            Object next2 = it3.next();
                            if (Intrinsics.areEqual(((State.StateItem) next2).getKey(), "ff")) {
                                obj = next2;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    stateItem2 = (State.StateItem) obj;
                } else {
                    stateItem2 = null;
                }
                // Mode 2 runs only when an "ff" item was found. With no "ff" item, the list goes
                // straight to the map-building step unchanged.
                if (stateItem2 != null) {
                    mutableListOf.remove(stateItem2);
                    // Looks for an existing "experiments" item among the items left after "ff" was
                    // removed.
                    Iterator it4 = mutableListOf.iterator();
                    while (true) {
                        if (it4.hasNext()) {
                            Object next3 = it4.next();
                            if (Intrinsics.areEqual(((State.StateItem) next3).getKey(), "experiments")) {
                                obj = next3;
                                break;
                            }
                        } else {
                            obj = null;
                            break;
                        }
                    }
                    State.StateItem stateItem5 = (State.StateItem) obj;
                    // If "experiments" exists, each flag object is formatted and appended to the
                    // JSONArray returned by that item's getValue, so that array grows in place.
                    // For example, flags [{"key":"a","value":"1"},{"key":"b"}] append "a -> 1" and
                    // then "b".
                    if (stateItem5 != null) {
                        Object value2 = stateItem2.getValue();
                        Intrinsics.checkNotNull(value2, "");
                        JSONArray jSONArray = (JSONArray) value2;
                        int length = jSONArray.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i2);
                            Intrinsics.checkNotNullExpressionValue(jSONObject, "");
                            Object value3 = stateItem5.getValue();
                            Intrinsics.checkNotNull(value3, "");
                            ((JSONArray) value3).put(HelperMethods.formatFeaturesFlagList(jSONObject));
                        }
                    } else {
                        // Without an "experiments" item, a new array of formatted strings is built
                        // and added as a new "experiments" item at the end of the list.
                        Object value4 = stateItem2.getValue();
                        Intrinsics.checkNotNull(value4, "");
                        JSONArray jSONArray2 = (JSONArray) value4;
                        JSONArray jSONArray3 = new JSONArray();
                        int length2 = jSONArray2.length();
                        for (int i3 = 0; i3 < length2; i3++) {
                            JSONObject jSONObject2 = jSONArray2.getJSONObject(i3);
                            Intrinsics.checkNotNullExpressionValue(jSONObject2, "");
                            jSONArray3.put(HelperMethods.formatFeaturesFlagList(jSONObject2));
                        }
                        mutableListOf.add(new State.StateItem("experiments", jSONArray3));
                    }
                }
                // Items with a null key are dropped before the map is built, so checkNotNull below
                // cannot fail.
                if (mutableListOf != null) {
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj4 : mutableListOf) {
                        if (((State.StateItem) obj4).getKey() != null) {
                            arrayList3.add(obj4);
                        }
                    }
                    LinkedHashMap linkedHashMap3 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList3, 10)), 16));
                    Iterator it5 = arrayList3.iterator();
                    while (it5.hasNext()) {
                        State.StateItem stateItem6 = (State.StateItem) it5.next();
                        String key = stateItem6.getKey();
                        Intrinsics.checkNotNull(key);
                        Pair pair3 = TuplesKt.to(key, stateItem6.getValue());
                        linkedHashMap3.put(pair3.getFirst(), pair3.getSecond());
                    }
                    return linkedHashMap3;
                }
                return MapsKt.emptyMap();
            }
            // Mode 0 removes every item keyed "ff", not only the first, and then drops null-key
            // items.
            if (mutableListOf != null) {
                ArrayList arrayList4 = new ArrayList();
                for (Object obj2 : mutableListOf) {
                    if (!Intrinsics.areEqual(((State.StateItem) obj2).getKey(), "ff")) {
                        arrayList4.add(obj2);
                    }
                }
                ArrayList arrayList6 = new ArrayList();
                for (Object obj5 : arrayList4) {
                    if (((State.StateItem) obj5).getKey() != null) {
                        arrayList6.add(obj5);
                    }
                }
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList6, 10)), 16));
                Iterator it7 = arrayList6.iterator();
                while (it7.hasNext()) {
                    State.StateItem stateItem7 = (State.StateItem) it7.next();
                    String key = stateItem7.getKey();
                    Intrinsics.checkNotNull(key);
                    Pair pair4 = TuplesKt.to(key, stateItem7.getValue());
                    linkedHashMap4.put(pair4.getFirst(), pair4.getSecond());
                }
                return linkedHashMap4;
            }
            return MapsKt.emptyMap();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Declared to return RuntimeException only so that callers can write throw; it never returns
     * normally. The unchecked cast to T lets a checked exception escape without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

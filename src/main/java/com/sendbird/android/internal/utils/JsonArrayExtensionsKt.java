/*
 * Converts between Gson JSON arrays and Java collections. Each typed list reader walks the array
 * and passes every element through the matching OrNull converter in JsonElementExtensionsKt. Only
 * successful conversions are appended to a caller-supplied list, so a bad element is dropped
 * instead of failing the whole read. toJsonArray goes the other way, toJsonObjectMapList flattens
 * an array of objects into string maps, and parseAsJsonArray turns text into an array or null.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import o.CollectionSizes;
import o.MapUtils;
import o.NullChecks;

public final class JsonArrayExtensionsKt {
    /**
     * Appends and never clears: the destination keeps its earlier contents and the same list is
     * returned. E.g. [1, "2", 2.9, "x", null] adds 1, 2 and 2, since strings are parsed and
     * numbers truncated; the unparsable string and the JSON null are skipped.
     */
    public static final List<Integer> toIntList(JsonArray array, List<Integer> destination) {
        NullChecks.checkParam(array, "<this>");
        NullChecks.checkParam(destination, "destination");
        for (JsonElement jsonElement : array) {
            NullChecks.checkResult(jsonElement, "it");
            Integer tmpInt = JsonElementExtensionsKt.toIntOrNull(jsonElement);
            if (tmpInt != null) {
                destination.add(Integer.valueOf(tmpInt.intValue()));
            }
        }
        return destination;
    }

    /**
     * Same append-and-skip rule as toIntList, but values are read as long, so numbers beyond the
     * int range are kept.
     */
    public static final List<Long> toLongList(JsonArray array, List<Long> destination) {
        NullChecks.checkParam(array, "<this>");
        NullChecks.checkParam(destination, "destination");
        for (JsonElement jsonElement : array) {
            NullChecks.checkResult(jsonElement, "it");
            Long tmpLong = JsonElementExtensionsKt.toLongOrNull(jsonElement);
            if (tmpLong != null) {
                destination.add(Long.valueOf(tmpLong.longValue()));
            }
        }
        return destination;
    }

    /**
     * Numbers and booleans are kept as their text, so [1, true, "a"] adds "1", "true" and "a";
     * objects and JSON null are skipped.
     */
    public static final List<String> toStringList(JsonArray array, List<String> destination) {
        NullChecks.checkParam(array, "<this>");
        NullChecks.checkParam(destination, "destination");
        for (JsonElement jsonElement : array) {
            NullChecks.checkResult(jsonElement, "it");
            String tmpString = JsonElementExtensionsKt.toStringOrNull(jsonElement);
            if (tmpString != null) {
                destination.add(tmpString);
            }
        }
        return destination;
    }

    /**
     * A string other than "true" in any case becomes false instead of being skipped, so ["yes", 1]
     * adds false twice.
     */
    public static final List<Boolean> toBooleanList(JsonArray array, List<Boolean> destination) {
        NullChecks.checkParam(array, "<this>");
        NullChecks.checkParam(destination, "destination");
        for (JsonElement jsonElement : array) {
            NullChecks.checkResult(jsonElement, "it");
            Boolean tmpBoolean = JsonElementExtensionsKt.toBooleanOrNull(jsonElement);
            if (tmpBoolean != null) {
                destination.add(Boolean.valueOf(tmpBoolean.booleanValue()));
            }
        }
        return destination;
    }

    /**
     * Each string element gives its first character, so ["ab"] adds 'a'.
     */
    public static final List<Character> toCharList(JsonArray array, List<Character> destination) {
        NullChecks.checkParam(array, "<this>");
        NullChecks.checkParam(destination, "destination");
        for (JsonElement jsonElement : array) {
            NullChecks.checkResult(jsonElement, "it");
            Character tmpCharacter = JsonElementExtensionsKt.toCharOrNull(jsonElement);
            if (tmpCharacter != null) {
                destination.add(Character.valueOf(tmpCharacter.charValue()));
            }
        }
        return destination;
    }

    /**
     * Keeps only object elements; any other element fails the conversion and is skipped.
     */
    public static final List<JsonObject> toJsonObjectList(JsonArray array, List<JsonObject> destination) {
        NullChecks.checkParam(array, "<this>");
        NullChecks.checkParam(destination, "destination");
        for (JsonElement jsonElement : array) {
            NullChecks.checkResult(jsonElement, "it");
            JsonObject tmpJsonObject = JsonElementExtensionsKt.toJsonObjectOrNull(jsonElement);
            if (tmpJsonObject != null) {
                destination.add(tmpJsonObject);
            }
        }
        return destination;
    }

    /**
     * Types are tested in this order. Null and every other type are dropped without error, so
     * ['a', "b", 3, true, null] gives ["a","b",3,true].
     */
    public static final JsonArray toJsonArray(Collection<?> collection) {
        NullChecks.checkParam(collection, "<this>");
        JsonArray jsonArray = new JsonArray();
        for (Object obj : collection) {
            if (obj instanceof Character) {
                jsonArray.add((Character) obj);
            } else if (obj instanceof String) {
                jsonArray.add((String) obj);
            } else if (obj instanceof Number) {
                jsonArray.add((Number) obj);
            } else if (obj instanceof Boolean) {
                jsonArray.add((Boolean) obj);
            } else if (obj instanceof JsonElement) {
                jsonArray.add((JsonElement) obj);
            }
        }
        return jsonArray;
    }

    public static final boolean isNotEmpty(JsonArray array) {
        NullChecks.checkParam(array, "<this>");
        return !array.isEmpty();
    }

    /**
     * Returns null both for malformed text and for valid JSON that is not an array, such as "{}".
     */
    public static final JsonArray parseAsJsonArray(String json) {
        NullChecks.checkParam((Object) json, "<this>");
        try {
            return JsonParser.parseString(json).getAsJsonArray();
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Only object elements count. Each becomes a map from key to text: a primitive gives its bare
     * value and anything else its JSON form. E.g. [{"a":1,"c":{"d":2},"e":null}, 5] gives [{a=1,
     * c={"d":2}, e=null}], where e holds the text null, not a null reference, and 5 is dropped.
     */
    public static final List<Map<String, String>> toJsonObjectMapList(JsonArray array) {
        NullChecks.checkParam(array, "<this>");
        Iterable iterable = array;
        Collection jsonObjects = new ArrayList();
        for (Object element : iterable) {
            if (element instanceof JsonObject) {
                jsonObjects.add(element);
            }
        }
        Iterable objectList = (List) jsonObjects;
        Collection result = new ArrayList(CollectionSizes.sizeHint(objectList, 10));
        for (JsonObject jsonObject : (Iterable<JsonObject>) objectList) {
            Map elementMap = JsonObjectExtensionsKt.toJsonElementMap(jsonObject);
            // LinkedHashMap keeps the keys in the order the element map iterates them.
            Map stringMap = new LinkedHashMap(MapUtils.capacity(elementMap.size()));
            for (Map.Entry entry : (Set<Map.Entry>) elementMap.entrySet()) {
                JsonElement value = (JsonElement) entry.getValue();
                stringMap.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
            }
            result.add(stringMap);
        }
        return (List) result;
    }
}

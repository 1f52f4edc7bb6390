/*
 * Static helpers for variables held as nested, string-keyed maps. putValue stores a value along a
 * path given as parts, creating intermediate maps with getOrCreate and combining map values with
 * merge, and records each variable's type in a separate map. nest and flatten convert between
 * dotted keys and nested maps, and typeOf sorts values into number, string, group or boolean.
 * buildPayload turns the values and their types into a JSON description with one default value per
 * flattened name. deepCopy duplicates the map nesting, so maps in the copy can change without
 * touching the source.
 */
package o;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class VariableMaps {
    private static void log(String message) {
        DebugLog.trace();
    }

    public static void putValue(String tag,
                                String[] parts,
                                Object value,
                                String type,
                                Map<String, Object> root,
                                Map<String, String> typeMap) {
        // Walks every part except the last, creating any missing map on the way; e.g. parts [a, b,
        // c] on an empty root give root = {a={b={c=value}}}.
        Object current = root;
        if (parts != null && parts.length > 0) {
            for (int i = 0; i < parts.length - 1; i++) {
                current = getOrCreate(current, parts[i], true);
            }
            // If an intermediate key already held a non-map value, the walk ends at null and
            // nothing is stored, though the type is still recorded below.
            if (current instanceof Map) {
                Map<String, Object> map = (Map<String, Object>) Casts.asMap(current);
                Object existing = map.get(parts[parts.length - 1]);
                // Two maps are combined so that entries already stored win wherever both sides
                // hold a scalar; any other new value replaces the old one, with a warning when
                // they differ.
                if (existing instanceof Map && value instanceof Map) {
                    value = merge(value, existing);
                } else if (existing != null && !existing.equals(value)) {
                    String warning = String.format(
                            "Variable with name %s will override value: %s, with new value: %s.",
                            tag, existing, value);
                    log(warning);
                }
                map.put(parts[parts.length - 1], value);
            }
        }
        // Runs even when parts is null or empty, so the tag's type is recorded without any value
        // being stored.
        if (typeMap != null) {
            typeMap.put(tag, type);
        }
    }

    public static Map<String, Object> nest(Map<String, Object> flat) {
        Map<String, Object> result = new HashMap<>();
        for (Map.Entry<String, Object> entry : flat.entrySet()) {
            String key = entry.getKey();
            // Dotted keys become nested maps, e.g. {a.b=1, a.c=2} gives {a={b=1, c=2}}; "a."
            // splits to one segment and is stored as "a", while "." alone splits to nothing and is
            // dropped.
            if (key.contains(".")) {
                String[] segments = splitPath(key);
                Map<String, Object> current = result;
                for (int i = 0; i < segments.length; i++) {
                    String segment = segments[i];
                    if (i == segments.length - 1) {
                        current.put(segment, entry.getValue());
                    } else if (!(current.get(segment) instanceof Map)) {
                        Map<String, Object> nested = new HashMap<>();
                        current.put(segment, nested);
                        current = nested;
                    } else {
                        current = (Map<String, Object>) Casts.asMap(
                                current.get(segment));
                    }
                }
            } else {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Merges {@code oldObj} over {@code newObj}: keys only present in {@code newObj} are kept,
     * keys of {@code oldObj} are merged recursively. Scalars in either side yield {@code oldObj}.
     */
    public static Object merge(Object newObj, Object oldObj) {
        if (oldObj == null) {
            return newObj;
        }
        if (oldObj instanceof Number
                || oldObj instanceof Boolean
                || oldObj instanceof String
                || oldObj instanceof Character
                || newObj instanceof Number
                || newObj instanceof Boolean
                || newObj instanceof String
                || newObj instanceof Character) {
            return oldObj;
        }
        // The names are crossed: newIterable and newMap come from oldObj, and oldIterable and
        // oldMap come from newObj. A side that is neither a scalar nor a Map must be Iterable for
        // these casts to succeed.
        Iterable<?> newIterable = oldObj instanceof Map
                ? ((Map<?, ?>) oldObj).keySet()
                : (Iterable<?>) oldObj;
        Iterable<?> oldIterable = newObj instanceof Map
                ? ((Map<?, ?>) newObj).keySet()
                : (Iterable<?>) newObj;
        Map<?, ?> newMap = oldObj instanceof Map
                ? (Map<?, ?>) oldObj
                : null;
        Map<?, ?> oldMap = newObj instanceof Map
                ? (Map<?, ?>) newObj
                : null;
        // When neither side is a map, for example two lists, the result is null.
        if (!(newObj instanceof Map) && !(oldObj instanceof Map)) {
            return null;
        }
        Map<Object, Object> result = new HashMap<>();
        // The first pass keeps the keys that only newObj has non-null, and the second merges each
        // key of oldObj recursively; e.g. merge({a=1, b=2}, {a=9}) gives {a=9, b=2}.
        if (oldIterable != null) {
            for (Object key : oldIterable) {
                if (newMap != null && oldMap != null) {
                    Object newValue = newMap.get(key);
                    Object oldValue = oldMap.get(key);
                    if (newValue == null && oldValue != null) {
                        result.put(key, oldValue);
                    }
                }
            }
        }
        for (Object key : newIterable) {
            Object newValue = newMap != null ? newMap.get(key) : null;
            // Passes newObj's value first and oldObj's value second, so oldObj's value stays in
            // the old position and wins when both are scalars.
            Object mergedValue = merge(oldMap != null ? oldMap.get(key) : null, newValue);
            result.put(key, mergedValue);
        }
        return result;
    }

    public static Object getOrCreate(Object container, Object key, boolean create) {
        Object value = null;
        if (container == null) {
            return null;
        }
        // Only maps are searched; any other non-null container yields null, even when create is
        // true.
        if (container instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) Casts.asMap(container);
            value = map.get(key);
            // A key mapped to null counts as missing and gets a new empty child map; a non-String
            // key never causes creation.
            if (create && value == null && key instanceof String) {
                Map<String, Object> child = new HashMap<>();
                map.put(key, child);
                value = child;
            }
        }
        return value;
    }

    public static <T> String typeOf(T value) {
        // Character counts as a number here; null, lists and any other type give null.
        if (value instanceof Integer
                || value instanceof Long
                || value instanceof Short
                || value instanceof Character
                || value instanceof Byte
                || value instanceof BigInteger
                || value instanceof Float
                || value instanceof Double
                || value instanceof BigDecimal) {
            return "number";
        }
        if (value instanceof String) {
            return "string";
        }
        if (value instanceof Map) {
            return "group";
        }
        if (value instanceof Boolean) {
            return "boolean";
        }
        return null;
    }

    public static String[] splitPath(String path) {
        try {
            // Splits on a literal dot and drops trailing empty pieces, so "a.b." gives [a, b]; a
            // null path throws inside the try and yields an empty array after the stack trace is
            // printed.
            return path.split("\\.");
        } catch (Throwable t) {
            t.printStackTrace();
            return new String[0];
        }
    }

    static void flatten(String prefix,
                        Map<String, Object> nested,
                        Map<String, Object> result) {
        // Appends each key and a dot to the prefix while descending, so {a={b=1}} with prefix ""
        // puts a.b=1; an empty nested map adds nothing.
        for (Map.Entry<String, Object> entry : nested.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value instanceof Map) {
                flatten(prefix + key + ".",
                        (Map<String, Object>) Casts.asMap(value),
                        result);
            } else {
                result.put(prefix + key, value);
            }
        }
    }

    public static JSONObject buildPayload(final Map<String, Object> values,
                                     final Map<String, String> typeMap) {
        try {
            final JSONObject payload = new JSONObject();
            // The result has the shape {type: varsPayload, vars: {name: {type, defaultValue}}}.
            payload.put("type", "varsPayload");

            final JSONObject varsJson = new JSONObject();

            for (String key : values.keySet()) {
                final String variableType = typeMap.get(key);
                final Object value = values.get(key);
                // A map value is wrapped under its own key before flattening so each leaf is named
                // from the variable, e.g. color={r=1} becomes color.r with type number.
                if (value instanceof Map) {
                    Map<String, Object> wrapper = new HashMap<>();
                    wrapper.put(key, value);
                    Map<String, Object> flattened = new HashMap<>();
                    flatten("", wrapper, flattened);

                    for (Map.Entry<String, Object> e : flattened.entrySet()) {
                        String flatKey = e.getKey();
                        Object val = e.getValue();
                        String type;
                        // A leaf's type comes from typeOf unless typeMap marks the dotted leaf
                        // name as file.
                        if ("file".equals(typeMap.get(flatKey))) {
                            type = "file";
                        } else {
                            type = typeOf(val);
                        }
                        JSONObject descriptor = new JSONObject();
                        descriptor.put("type", type);
                        descriptor.put("defaultValue", val);
                        varsJson.put(flatKey, descriptor);
                    }
                } else {
                    JSONObject descriptor = new JSONObject();
                    // A plain value uses the type recorded for its key; with org.json, putting a
                    // null type or value leaves that field out of the descriptor.
                    descriptor.put("type", variableType);
                    descriptor.put("defaultValue", value);
                    varsJson.put(key, descriptor);
                }
            }
            payload.put("vars", varsJson);
            return payload;
        } catch (Throwable t) {
            t.printStackTrace();
            return new JSONObject();
        }
    }

    public static Map<Object, Object> deepCopy(Map<Object, Object> source) {
        Map<Object, Object> copy = new HashMap<>();
        for (Map.Entry<Object, Object> entry : source.entrySet()) {
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Only Map values are copied recursively; other values, such as lists, are the same
            // objects in both maps.
            if (value instanceof Map) {
                copy.put(key,
                        deepCopy((Map<Object, Object>) Casts.asMap(value)));
            } else {
                copy.put(key, value);
            }
        }
        return copy;
    }
}

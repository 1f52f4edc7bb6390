/*
 * Maps JSON objects onto configuration objects and back by reflection over public fields that
 * carry the Json annotation. createConfigurationFromJson builds an instance with its no-argument
 * constructor and then has updateConfigurationFromJson fill its fields. Each field is sent by
 * type: basic values go to handlePrimitive, arrays to handleArray, and any other type recurses
 * through handleComposite. createJsonFromConfiguration walks the same fields in the opposite
 * direction. Both directions read their field lists through the static classToFieldMap, which all
 * callers share.
 */
package com.amazonaws.ivs.player;

import com.amazonaws.ivs.player.json.Json;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ConfigurationParser {

    /**
     * Maps each class to the result of getFields(); both directions store into it, and it has no
     * locking.
     */
    static HashMap<Class, Field[]> classToFieldMap = new HashMap<>();

    interface Encodable {
        JSONObject toJson() throws JSONException;
        void updateWithJson(JSONObject json) throws JSONException;
    }

    /**
     * Returns null instead of throwing when the class has no accessible no-argument constructor or
     * cannot be instantiated; JSON errors raised while filling the fields still propagate.
     */
    static <T> T createConfigurationFromJson(JSONObject json, Class<T> clazz) throws JSONException {
        T object;
        try {
            object = clazz.newInstance();
        } catch (IllegalAccessException | InstantiationException e) {
            return null;
        }

        updateConfigurationFromJson(json, object);

        return object;
    }

    static <T> void updateConfigurationFromJson(JSONObject json, T object) throws JSONException {
        Field[] fields;

        if (classToFieldMap.containsValue(object.getClass())) {
            fields = classToFieldMap.get(object.getClass());
        }
        else {
            // getFields() returns only public fields, inherited ones included, so non-public
            // fields are never read or written.
            fields = object.getClass().getFields();
            classToFieldMap.put(object.getClass(), fields);
        }

        for (Field field : fields) {
            Json jsonAnnotation = field.getAnnotation(Json.class);
            if (null != jsonAnnotation) {
                String jsonKey = jsonAnnotation.value();
                // An empty annotation value means the field's own name is used as the JSON key.
                if (jsonKey.isEmpty()) {
                    jsonKey = field.getName();
                }
                boolean required = jsonAnnotation.required();
                // Optional keys missing from the JSON leave the field's current value untouched; a
                // required key that is missing throws before any conversion.
                if (required || json.has(jsonKey)) {
                    if (required && !json.has(jsonKey)) {
                        throw new JSONException("Field " + field.getName() + " marked required, but was not found in json");
                    }
                    // Arrays are checked first because an array type is neither basic nor a nested
                    // object.
                    if (field.getType().isArray()) {
                        handleArray(field, jsonKey, json, object);
                    } else {
                        Class valClass = field.getType();
                        if (isBasicType(valClass)) {
                            handlePrimitive(field, jsonKey, valClass, json, object);
                        } else {
                            handleComposite(field, jsonKey, valClass, json, object);
                        }
                    }
                }
            }
        }
    }

    /**
     * Only annotated fields are written. An optional field whose value is null is left out of the
     * output, and a required one that is null throws.
     */
    static <T> JSONObject createJsonFromConfiguration(T object) throws JSONException {
        JSONObject obj = new JSONObject();

        Field[] fields;

        if (classToFieldMap.containsValue(object.getClass())) {
            fields = classToFieldMap.get(object.getClass());
        }
        else {
            fields = object.getClass().getFields();
            classToFieldMap.put(object.getClass(), fields);
        }

        for (Field field : fields) {
            String fieldName = field.getName();
            String jsonKey = fieldName;
            Json jsonAnnotation = field.getAnnotation(Json.class);
            if (null != jsonAnnotation) {
                jsonKey = jsonAnnotation.value();
                if (jsonKey.isEmpty()) {
                    jsonKey = field.getName();
                }
                boolean required = jsonAnnotation.required();
                boolean nullValue = GetFieldValue(field, object) == null;
                if (required || !nullValue) {
                    if (required && nullValue) {
                        throw new JSONException("Field " + field.getName() + " marked required, but was null");
                    }
                    if (field.getType().isArray()) {
                        Class dataType = field.getType().getComponentType();
                        if (isBasicType(dataType)) { //basic type
                            // Basic-type arrays are wrapped element by element in a JSONArray.
                            obj.put(jsonKey, new JSONArray((Object) GetFieldValue(field, object)));
                        } else { //composite type
                            java.lang.Object[] subObjs = (Object[]) GetFieldValue(field, object);
                            JSONArray innerArray = new JSONArray();
                            // Each element is encoded recursively; a null element throws
                            // NullPointerException through requireNonNull.
                            for (int i = 0; i < Objects.requireNonNull(subObjs).length; i++) {
                                java.lang.Object convertedSubObj = Objects.requireNonNull(dataType.cast(subObjs[i]));
                                innerArray.put(createJsonFromConfiguration(convertedSubObj));
                            }
                            obj.put(jsonKey, innerArray);
                        }
                    } else {
                        Class valClass = field.getType();
                        if (isBasicType(valClass)) {
                            obj.put(jsonKey, GetFieldValue(field, object));
                        } else {
                            // Nested objects are encoded recursively with the same rules.
                            obj.put(jsonKey, createJsonFromConfiguration(GetFieldValue(field, object)));
                        }
                    }
                }
            }
        }
        return obj;
    }

    /**
     * A value that is not a JSON array, or whose elements fail the type check, sets the field to
     * an empty array of its component type instead of throwing. For example, an int[] field given
     * ["a"] becomes int[0].
     */
    private static <T> void handleArray(Field field, String jsonKey, JSONObject json, T object) throws JSONException {
        Class classType = field.getType();
        Class objType = classType.getComponentType();
        if (!(json.get(jsonKey) instanceof JSONArray)) {
            Object jsonArray = Array.newInstance(objType, 0);
            SetFieldValue(field, jsonArray, object);
            return;
        }
        JSONArray jsonArray = json.getJSONArray(jsonKey);
        // Array.set unboxes the value for a primitive array and stores it boxed for a wrapper
        // array, so one loop serves both int[] and Integer[].
        if (classType == int[].class || classType == Integer[].class) {
            if (!checkJsonArrayType(jsonArray, Integer.class)) {
                java.lang.Object jsonArr = Array.newInstance(objType, 0);
                SetFieldValue(field, jsonArr, object);
                return;
            }
            java.lang.Object jsonArr = Array.newInstance(objType, jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Array.set(jsonArr, i, jsonArray.getInt(i));
            }
            SetFieldValue(field, jsonArr, object);
        } else if (classType == long[].class || classType == Long[].class) {
            if (!checkJsonArrayType(jsonArray, Long.class)) {
                java.lang.Object jsonArr = Array.newInstance(objType,0);
                SetFieldValue(field,jsonArr,object);
                return;
            }
            java.lang.Object jsonArr = Array.newInstance(objType,jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Array.set(jsonArr,i,jsonArray.getLong(i));
            }
            SetFieldValue(field,jsonArr,object);
        } else if (classType == double[].class || classType == Double[].class) {
            if (!checkJsonArrayType(jsonArray, Double.class)) {
                java.lang.Object jsonArr = Array.newInstance(objType,0);
                SetFieldValue(field,jsonArr,object);
                return;
            }
            java.lang.Object jsonArr = Array.newInstance(objType,jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Array.set(jsonArr,i,jsonArray.getDouble(i));
            }
            SetFieldValue(field,jsonArr,object);
        } else if (classType == boolean[].class || classType == Boolean[].class) {
            if (!checkJsonArrayType(jsonArray, Boolean.class)) {
                java.lang.Object jsonArr = Array.newInstance(objType,0);
                SetFieldValue(field,jsonArr,object);
                return;
            }
            java.lang.Object jsonArr = Array.newInstance(objType,jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Array.set(jsonArr,i,jsonArray.getBoolean(i));
            }
            SetFieldValue(field,jsonArr,object);
        } else if (classType == String[].class) {
            if (!checkJsonArrayType(jsonArray, String.class)) {
                java.lang.Object jsonArr = Array.newInstance(objType,0);
                SetFieldValue(field,jsonArr,object);
                return;
            }
            java.lang.Object jsonArr = Array.newInstance(objType,jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Array.set(jsonArr,i,jsonArray.getString(i));
            }
            SetFieldValue(field,jsonArr,object);
        } else {
            // Any other component type is treated as nested objects. Each element is built with
            // createConfigurationFromJson, so an element whose class cannot be instantiated is
            // stored as null.
            if (!checkJsonArrayType(jsonArray, JSONObject.class)) {
                java.lang.Object jsonArr = Array.newInstance(objType,0);
                SetFieldValue(field,jsonArr,object);
                return;
            }
            java.lang.Object jsonArr = Array.newInstance(objType,jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                Array.set(jsonArr,i,createConfigurationFromJson(jsonArray.getJSONObject(i), objType));
            }
            SetFieldValue(field,jsonArr,object);
        }
    }

    /**
     * An empty array passes. Elements are checked by exact class, except that an Integer is
     * accepted where Long or Double is expected. For example, [1, 2.5] passes for Double, but a
     * Long element fails for an int array.
     */
    private static <T> boolean checkJsonArrayType(JSONArray jsonArray, Class<T> type) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            // integers are accepted where a Long or Double is expected
            boolean intIsDouble = jsonArray.get(i) instanceof Integer && (type.isInstance(0L) || type.isInstance(0.0));
            if (!type.isInstance(jsonArray.get(i)) && !intIsDouble)
                return false;
        }
        return true;
    }

    /**
     * The JSON value must match the field's type exactly, except that an Integer is widened into
     * long or double fields. Any other mismatch throws and names the class that was found.
     */
    private static <T> void handlePrimitive(Field field, String jsonKey, Class valClass, JSONObject json, T object) throws JSONException {
        Object obj = json.get(jsonKey);
        if (valClass == int.class || valClass == Integer.class) {
            if (obj instanceof Integer) {
                SetFieldValue(field,(Integer)obj,object);
            } else {
                throw new JSONException("Found json element {" + jsonKey + "} expected type integer, found " + obj.getClass().getName());
            }
        } else if (valClass == long.class || valClass == Long.class) {
            if (obj instanceof Long) {
                SetFieldValue(field,(Long)obj,object);
            } else if (obj instanceof Integer) {
                // The Integer is converted to long so both primitive and boxed fields accept it;
                // the same holds for double below.
                SetFieldValue(field,((Integer)obj).longValue(),object);
            } else {
                throw new JSONException("Found json element {" + jsonKey + "} expected type Long, found " + obj.getClass().getName());
            }
        } else if (valClass == double.class || valClass == Double.class) {
            if (obj instanceof Double) {
                SetFieldValue(field,(Double)obj,object);
            } else if (obj instanceof Integer) {
                SetFieldValue(field,((Integer)obj).doubleValue(),object);
            } else {
                throw new JSONException("Found json element {" + jsonKey + "} expected type Double, found " + obj.getClass().getName());
            }
        } else if (valClass == boolean.class || valClass == Boolean.class) {
            if (obj instanceof Boolean) {
                SetFieldValue(field,(Boolean)obj,object);
            }
            else {
                throw new JSONException("Found json element {" + jsonKey + "} expected type Boolean, found " + obj.getClass().getName());
            }
        } else if (valClass == String.class) {
            if (obj instanceof String) {
                SetFieldValue(field,(String)obj,object);
            }
            else {
                throw new JSONException("Found json element {" + jsonKey + "} expected type String, found " + obj.getClass().getName());
            }
        } else {
            // Primitive types without a branch, such as float or char, reach here.
            throw new JSONException("Unhandled primitive case for json");
        }
    }

    /**
     * getJSONObject throws if the value is not a JSON object. A null field gets a fresh instance,
     * which may itself be null; an existing object is updated in place, so its fields absent from
     * the JSON keep their values.
     */
    private static <T> void handleComposite(Field field, String jsonKey, Class valClass, JSONObject json, T object) throws JSONException {
        JSONObject obj = json.getJSONObject(jsonKey);
        Object fieldObj = GetFieldValue(field,object);
        if (null == fieldObj) {
            fieldObj = createConfigurationFromJson(obj, valClass);
        }
        else {
            updateConfigurationFromJson(obj, fieldObj);
        }
        SetFieldValue(field,fieldObj,object);
    }

    /**
     * Boxed types other than Integer, Long, Double and Boolean, such as Float, count as composite
     * and go through handleComposite.
     */
    private static <T> boolean isBasicType(Class<T> type) {
        return type.isPrimitive() || type == String.class || type == Integer.class ||
           type == Long.class || type == Double.class || type == Boolean.class;
    }

    /**
     * IllegalAccessException is rethrown as JSONException so callers deal with a single checked
     * type; an IllegalArgumentException from a type mismatch is unchecked and passes through.
     */
    private static <T> void SetFieldValue(Field field, T value, Object object) throws JSONException {
        try {
            field.set(object,value);
        } catch (IllegalAccessException e) {
            throw new JSONException("Couldn't set " + field.getName() + " with value " + value);
        }
    }

    /**
     * Access failures are rethrown as JSONException, the same way as in SetFieldValue.
     */
    private static Object GetFieldValue(Field field, Object object) throws JSONException {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new JSONException("Couldn't get " + field.getName() + " value");
        }
    }
}

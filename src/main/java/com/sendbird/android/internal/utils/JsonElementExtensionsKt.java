/*
 * Converts a Gson JSON element into a request body, a JSON string, or a single typed value. Each
 * OrNull converter calls the matching Gson getAs accessor inside a try block. Any Exception, such
 * as a wrong element kind or an unparsable string, is logged at dev level with the expected type
 * and the element, and the converter returns null. The list readers in JsonArrayExtensionsKt rely
 * on that null to skip bad elements. Both serializers use the shared Gson instance from
 * GsonHolder.
 */
package com.sendbird.android.internal.utils;

import com.sendbird.android.internal.GsonHolder;
import com.sendbird.android.internal.log.Logger;
import com.sendbird.android.shadow.com.google.gson.JsonArray;
import com.sendbird.android.shadow.com.google.gson.JsonElement;
import com.sendbird.android.shadow.com.google.gson.JsonNull;
import com.sendbird.android.shadow.com.google.gson.JsonObject;
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive;
import com.sendbird.android.shadow.okhttp3.MediaType;
import com.sendbird.android.shadow.okhttp3.RequestBody;

import java.math.BigDecimal;
import java.math.BigInteger;

import o.NullChecks;
import o.TypeRef;
import o.TypeRefs;
import o.Transform;

public final class JsonElementExtensionsKt {
    /**
     * The full body text goes to the dev log first. The element is then serialized with the shared
     * Gson and wrapped in an OkHttp body whose media type comes from ConstantsKt.getMIME_JSON.
     */
    public static final RequestBody toRequestBody(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        Logger.dev("Request body: " + element, new Object[0]);
        RequestBody.Companion companion = RequestBody.Companion;
        MediaType mime_json = ConstantsKt.getMIME_JSON();
        String json = GsonHolder.INSTANCE.getGson().toJson(element);
        NullChecks.checkResult(json, "GsonHolder.gson.toJson(this)");
        return companion.create(mime_json, json);
    }

    /**
     * Logs the element, then returns the shared Gson's serialization of it; an object with a=1
     * gives {"a":1}.
     */
    public static final String toJson(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        Logger.dev("toJson: " + element, new Object[0]);
        String json = GsonHolder.INSTANCE.getGson().toJson(element);
        NullChecks.checkResult(json, "GsonHolder.gson.toJson(this)");
        return json;
    }

    /**
     * Numbers are narrowed by Number.byteValue, so 300 becomes 44, while the string "300" fails
     * Byte.parseByte and gives null.
     */
    public static final Byte toByteOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Byte.TYPE);
        try {
            return Byte.valueOf(element.getAsByte());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Narrows the same way as toByteOrNull: the number 40000 wraps to -25536, while the string
     * "40000" gives null.
     */
    public static final Short toShortOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Short.TYPE);
        try {
            return Short.valueOf(element.getAsShort());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Numbers are truncated, so 2.9 gives 2, but strings go through Integer.parseInt, so "2.9"
     * gives null. A one-element array gives that element's value, because Gson unwraps it.
     */
    public static final Integer toIntOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Integer.TYPE);
        try {
            return Integer.valueOf(element.getAsInt());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Same rules as toIntOrNull at long width; a number beyond the long range is narrowed, not
     * rejected.
     */
    public static final Long toLongOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Long.TYPE);
        try {
            return Long.valueOf(element.getAsLong());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * A value too large for float, such as 1e40, becomes infinity instead of failing.
     */
    public static final Float toFloatOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Float.TYPE);
        try {
            return Float.valueOf(element.getAsFloat());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    public static final Double toDoubleOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Double.TYPE);
        try {
            return Double.valueOf(element.getAsDouble());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Reads the exact decimal text, so no precision is lost; "0.1" stays exactly 0.1.
     */
    public static final BigDecimal toBigDecimalOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(BigDecimal.class);
        try {
            return element.getAsBigDecimal();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * A fractional value such as 1.5 fails BigInteger parsing and gives null instead of being
     * truncated.
     */
    public static final BigInteger toBigIntegerOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(BigInteger.class);
        try {
            return element.getAsBigInteger();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * A string element gives its first character, so "ab" gives 'a'.
     */
    public static final Character toCharOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Character.TYPE);
        try {
            return Character.valueOf(element.getAsCharacter());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Any primitive gives its text, so true gives "true"; objects and JSON null give null.
     */
    public static final String toStringOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(String.class);
        try {
            return element.getAsString();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Never fails on a primitive: numbers, and strings other than "true" in any case, give false
     * instead of null.
     */
    public static final Boolean toBooleanOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(Boolean.TYPE);
        try {
            return Boolean.valueOf(element.getAsBoolean());
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Only an object passes; arrays, primitives and JSON null give null.
     */
    public static final JsonObject toJsonObjectOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(JsonObject.class);
        try {
            return element.getAsJsonObject();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Only a primitive passes; objects, arrays and JSON null give null.
     */
    public static final JsonPrimitive toJsonPrimitiveOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(JsonPrimitive.class);
        try {
            return element.getAsJsonPrimitive();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Only an array passes; a single value is not wrapped into an array.
     */
    public static final JsonArray toJsonArrayOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(JsonArray.class);
        try {
            return element.getAsJsonArray();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Returns a non-null result only for a JSON null element; every other kind gives a Java null.
     */
    public static final JsonNull toJsonNullOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRef type = TypeRefs.of(JsonNull.class);
        try {
            return element.getAsJsonNull();
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }

    /**
     * Returns the receiver unchanged, so it never gives null for a non-null receiver.
     */
    public static final JsonElement toJsonElementOrNull(JsonElement element) {
        NullChecks.checkParam(element, "<this>");
        TypeRefs.of(JsonElement.class);
        return element;
    }

    /**
     * Runs the block and turns any Exception into null, after writing the same dev log line the
     * converters write.
     */
    private static final <T> T safeCast(JsonElement element, TypeRef type, Transform<? super JsonElement, ? extends T> block) {
        try {
            return block.invoke(element);
        } catch (Exception e) {
            Logger.dev("Expected [" + type + "] value in " + element + '.', new Object[0]);
            return null;
        }
    }
}

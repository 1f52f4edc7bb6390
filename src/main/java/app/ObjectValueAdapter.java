/*
 * Converts arbitrary JSON into plain Java values and writes Java objects back through an adapter
 * registry. Reading turns arrays into ArrayList, objects into LinkedTreeMap, numbers into whatever
 * the number strategy returns, and strings, booleans and null into their Java forms. Nested
 * containers are filled with an explicit stack. Writing hands each value to the registry's adapter
 * for its runtime class. The factory offers this adapter only for the raw type Object.
 */
package app;

import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;

public final class ObjectValueAdapter extends ValueAdapter<Object> {
    /**
     * Built once, so factory returns this same object for the DOUBLE policy instead of creating a
     * new one per call.
     */
    private static final ValueAdapterFactory DEFAULT_FACTORY = create(ToNumberPolicy.DOUBLE);
    private final AdapterRegistry gson;
    private final NumberReadStrategy numberStrategy;

    /**
     * The byte argument is never read; the call only forwards to the two-argument constructor.
     */
    public ObjectValueAdapter(AdapterRegistry registry, NumberReadStrategy strategy, byte ignored) {
        this(registry, strategy);
    }

    private ObjectValueAdapter(AdapterRegistry registry, NumberReadStrategy strategy) {
        this.gson = registry;
        this.numberStrategy = strategy;
    }

    private static ValueAdapterFactory create(final NumberReadStrategy strategy) {
        return new ValueAdapterFactory() {
            @Override
            public final <T> ValueAdapter<T> create(AdapterRegistry gson, TypeKey<T> type) {
                // Matches only a raw type of exactly Object; any other type, String included, gets
                // null.
                return type.getRawType() == Object.class ? (ValueAdapter<T>) new ObjectValueAdapter(gson, strategy, (byte) 0) : null;
            }
        };
    }

    public static ValueAdapterFactory factory(NumberReadStrategy strategy) {
        return strategy == ToNumberPolicy.DOUBLE ? DEFAULT_FACTORY : create(strategy);
    }

    // Opens an array or object and returns its empty container, or null for any other token.
    private static Object startContainer(JsonInput jsonreader, JsonToken jsontoken) throws IOException {
        switch (jsontoken) {
            case BEGIN_ARRAY:
                jsonreader.beginArray();
                return new ArrayList();
            case BEGIN_OBJECT:
                jsonreader.beginObject();
                return new LinkedTreeMap();
            default:
                return null;
        }
    }

    /**
     * Consumes one scalar token and returns its value, with NULL mapping to Java null. Container
     * and end tokens reach the default branch and throw, so callers try startContainer first.
     */
    private Object readPrimitive(JsonInput jsonreader, JsonToken jsontoken) throws IOException {
        switch (jsontoken) {
            case STRING:
                return jsonreader.nextString();
            case NUMBER:
                return this.numberStrategy.readNumber(jsonreader);
            case BOOLEAN:
                return jsonreader.nextBoolean();
            case NULL:
                jsonreader.nextNull();
                return null;
            default:
                throw new IllegalStateException(new StringBuilder("Unexpected token: ").append(jsontoken).toString());
        }
    }

    @Override // app.ValueAdapter
    public final Object read(JsonInput jsonreader) throws IOException {
        // A top-level scalar is returned straight from readPrimitive, without allocating the
        // stack.
        JsonToken jsontoken = jsonreader.peek();
        Object obj = startContainer(jsonreader, jsontoken);
        if (obj == null) {
            return readPrimitive(jsonreader, jsontoken);
        }
        // Nested containers are tracked on a stack instead of by recursion.
        Deque arrayDeque = new ArrayDeque();
        while (true) {
            while (jsonreader.hasNext()) {
                // Inside an object each member name must be consumed before its value; arrays have
                // no names, so name stays null.
                String name = obj instanceof Map ? jsonreader.nextName() : null;
                jsontoken = jsonreader.peek();
                Object value = startContainer(jsonreader, jsontoken);
                boolean isContainer = value != null;
                if (value == null) {
                    value = readPrimitive(jsonreader, jsontoken);
                }
                // A child container is attached to its parent before it is filled, so the parent
                // ends up holding the completed child.
                if (obj instanceof List) {
                    ((List) obj).add(value);
                } else {
                    ((Map) obj).put(name, value);
                }
                // Pushes the current container and makes the child current. For [1,[2]], the outer
                // list is pushed when [2] opens, 2 lands in the inner list, endArray closes it,
                // and the outer list is popped.
                if (isContainer) {
                    arrayDeque.addLast(obj);
                    obj = value;
                }
            }
            // The current container's type decides which closing token is consumed.
            if (obj instanceof List) {
                jsonreader.endArray();
            } else {
                jsonreader.endObject();
            }
            // An empty stack means the root itself was just closed, so it is the result.
            if (arrayDeque.isEmpty()) {
                return obj;
            }
            // Resumes the parent so its remaining members are read by the inner loop.
            obj = arrayDeque.removeLast();
        }
    }

    @Override // app.ValueAdapter
    public final void write(JsonOutput jsonwriter, Object obj) throws IOException {
        if (obj == null) {
            jsonwriter.nullValue();
            return;
        }
        // Lookup uses the runtime class, so a value declared as Object is written by its actual
        // type's adapter.
        ValueAdapter adapter = this.gson.getAdapter(obj.getClass());
        // A plain Object is written as an empty object.
        if (adapter instanceof ObjectValueAdapter) {
            jsonwriter.beginObject();
            jsonwriter.endObject();
            return;
        }
        adapter.write(jsonwriter, obj);
    }
}

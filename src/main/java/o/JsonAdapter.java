/*
 * Base for JSON serializers that read from a setPaddingRelative reader and write to a
 * setMinimumHeight writer. It also builds in-memory trees and offers a wrapper that handles null
 * values itself before delegating to this adapter.
 */
package o;

import com.google.gson.JsonIOException;
import com.google.gson.stream.JsonToken;

import java.io.IOException;

public abstract class JsonAdapter<T> {
    public abstract T read(setPaddingRelative reader) throws IOException;
    public abstract void write(setMinimumHeight writer, T t) throws IOException;

    /**
     * Writes into a tree-building writer and returns the tree it built; any IOException comes back
     * as an unchecked JsonIOException.
     */
    public final grantUriPermissionToProvider toJsonTree(T t) {
        try {
            getContentPaddingBottom writer = new getContentPaddingBottom();
            write(writer, t);
            return writer.invokeSuspend();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }

    public final JsonAdapter<T> nullSafe() {
        // An adapter that is already a NullSafeAdapter is returned as is, so repeated calls never
        // stack wrappers.
        return !(this instanceof NullSafeAdapter)
                ? new NullSafeAdapter((byte) 0)
                : this;
    }

    final class NullSafeAdapter extends JsonAdapter<T> {
        private NullSafeAdapter() {}

        NullSafeAdapter(byte marker) {
            this();
        }

        @Override
        public void write(setMinimumHeight writer, T t) throws IOException {
            if (t == null) {
                writer.ICustomTabsCallback();
            } else {
                JsonAdapter.this.write(writer, t);
            }
        }

        @Override
        public T read(setPaddingRelative reader) throws IOException {
            // On a NULL token, reader.onRelationshipValidationResult() is called and null is
            // returned; any other token is read by the enclosing adapter.
            if (reader.onWarmupCompleted() == JsonToken.NULL) {
                reader.onRelationshipValidationResult();
                return null;
            }
            return JsonAdapter.this.read(reader);
        }

        @Override
        public String toString() {
            return new StringBuilder("NullSafeTypeAdapter[").append(JsonAdapter.this).append("]").toString();
        }
    }
}

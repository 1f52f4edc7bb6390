/*
 * Converts between JSON token streams and a tree of JsonTreeNode values through the shared
 * TREE_NODE adapter, and turns reader failures into the shaded Gson exception types. parse peeks
 * before reading so that an empty input can be told apart from one that ends partway. asWriter
 * lets any Appendable act as a Writer. The wrapper forwards each write straight to the Appendable
 * and reuses one CharBuffer to present char arrays as CharSequence without copying them.
 */
package o;

import com.nimbusds.jose.shaded.gson.JsonIOException;
import com.nimbusds.jose.shaded.gson.JsonParseException;
import com.nimbusds.jose.shaded.gson.JsonSyntaxException;
import com.nimbusds.jose.shaded.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.Writer;
import java.util.Objects;

public final class JsonIo {
    public static JsonTreeNode parse(JsonTokenReader reader) throws JsonParseException {
        // lenient stays true only until peek returns, so an EOFException raised by peek means an
        // empty document.
        boolean lenient = true;
        try {
            reader.peek();
            lenient = false;
            return JsonTreeAdapters.TREE_NODE.read(reader);
        } catch (EOFException e) {
            // an empty document yields the null node
            if (lenient) {
                // An empty input therefore parses to the null node rather than failing.
                return JsonNullNode.INSTANCE;
            }
            // An EOFException after the first token means the document was cut short, which is
            // reported as a syntax error.
            throw new JsonSyntaxException(e);
        } catch (MalformedJsonException e2) {
            throw new JsonSyntaxException(e2);
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        } catch (NumberFormatException e4) {
            // Numeric tokens that cannot be converted count as syntax errors, while other I/O
            // failures become JsonIOException.
            throw new JsonSyntaxException(e4);
        }
    }

    public static void write(JsonTreeNode element, JsonTokenWriter writer) throws IOException {
        // The adapter takes the writer first and the node second.
        JsonTreeAdapters.TREE_NODE.write(writer, element);
    }

    public static Writer asWriter(Appendable appendable) {
        // An Appendable that is already a Writer is returned as is, with no wrapper.
        if (appendable instanceof Writer) {
            return (Writer) appendable;
        }
        return new AppendableWriter(appendable);
    }

    static final class AppendableWriter extends Writer {
        private final Appendable appendable;
        private final CharBuffer charBuffer;

        AppendableWriter(Appendable appendable) {
            this.charBuffer = new CharBuffer();
            this.appendable = appendable;
        }

        @Override
        public void write(char[] chars, int offset, int length) throws IOException {
            // The buffer wraps the whole array, and the span travels as start/end bounds: offset 2
            // and length 3 append chars 2 to 4 via append(buffer, 2, 5).
            this.charBuffer.wrap(chars);
            this.appendable.append(this.charBuffer, offset, offset + length);
        }

        @Override
        public void write(int i) throws IOException {
            // The int is narrowed to its low 16 bits as a char.
            this.appendable.append((char) i);
        }

        @Override
        public void write(String str, int offset, int length) throws IOException {
            // A null string fails here with NullPointerException before anything is appended.
            Objects.requireNonNull(str);
            this.appendable.append(str, offset, offset + length);
        }

        /**
         * Flushing and closing are no-ops, so the Appendable is never flushed or closed through
         * this writer.
         */
        @Override
        public void flush() {
        }

        @Override
        public void close() {
        }

        @Override
        public Writer append(CharSequence charSequence) throws IOException {
            this.appendable.append(charSequence);
            return this;
        }

        @Override
        public Writer append(CharSequence charSequence, int i, int i2) throws IOException {
            this.appendable.append(charSequence, i, i2);
            return this;
        }

        // reusable CharSequence view over a char array
        static class CharBuffer implements CharSequence {
            /**
             * chars is the array currently wrapped; str caches its String form and is reset on
             * each wrap so that a stale value is never returned.
             */
            private char[] chars;
            private String str;

            private CharBuffer() {
            }

            CharBuffer(byte b) {
                this();
            }

            void wrap(char[] characters) {
                this.chars = characters;
                this.str = null;
            }

            @Override
            public int length() {
                // The length is that of the whole wrapped array, not the span being written.
                return this.chars.length;
            }

            @Override
            public char charAt(int i) {
                return this.chars[i];
            }

            @Override
            public CharSequence subSequence(int i, int i2) {
                // Copies chars i up to i2 into a new String, so the result stays valid after the
                // next wrap.
                return new String(this.chars, i, i2 - i);
            }

            @Override
            public String toString() {
                if (this.str == null) {
                    this.str = new String(this.chars);
                }
                return this.str;
            }
        }
    }
}

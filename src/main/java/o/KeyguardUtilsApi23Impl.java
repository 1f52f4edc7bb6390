/*
 * Writes at most one value into the current field. reset binds the field and the nesting flag and
 * clears the written mark. A single add call then forwards its value to FieldValueEncoder. A
 * second add before the next reset throws EncodingException, so callers reset before each value.
 */
package o;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

class KeyguardUtilsApi23Impl implements ValueWriter {
    private EncodedField field;
    private final FieldValueEncoder valueEncoder;
    private boolean valueEncoded = false;
    private boolean isNested = false;

    KeyguardUtilsApi23Impl(FieldValueEncoder valueEncoder) {
        this.valueEncoder = valueEncoder;
    }

    /**
     * Runs before encoding, so a rejected second value never reaches the encoder.
     */
    private void markValueEncoded() {
        if (this.valueEncoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        this.valueEncoded = true;
    }

    @Override // o.ValueWriter
    public ValueWriter add(String value) throws IOException {
        markValueEncoded();
        this.valueEncoder.encodeString(this.field, value, this.isNested);
        return this;
    }

    @Override // o.ValueWriter
    public ValueWriter add(boolean value) throws IOException {
        markValueEncoded();
        this.valueEncoder.encodeBoolean(this.field, value, this.isNested);
        return this;
    }

    void reset(EncodedField field, boolean isNested) {
        this.valueEncoded = false;
        this.field = field;
        this.isNested = isNested;
    }
}

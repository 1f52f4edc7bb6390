/*
 * Holds an ArcMode value that is either set directly or parsed lazily from delayed input, using
 * the default instance's parser and the extension registry. getValue triggers the parse at most
 * once.
 */
package o;

import java.io.IOException;

public class Animations {
    protected volatile ArcMode value;
    private AnimationVector4D delayedInput;
    private getV4 extensionRegistry;
    /**
     * Becomes true only through invokeSuspend; until then the size comes from the unparsed input, if any.
     */
    private volatile boolean valueSet = false;

    public ArcMode getValue(ArcMode defaultInstance) {
        invoke(defaultInstance);
        return this.value;
    }

    /**
     * Returns the previous value, which may be null, and discards any pending input.
     */
    public ArcMode invokeSuspend(ArcMode value) {
        ArcMode originalValue = this.value;
        this.value = value;
        this.delayedInput = null;
        this.valueSet = true;
        return originalValue;
    }

    /**
     * The explicit value takes precedence, then an already parsed or default value, then the raw
     * size of the unparsed input.
     */
    public int getSerializedSize() {
        if (this.valueSet) {
            return this.value.getSerializedSize();
        }
        if (this.delayedInput == null) {
            return this.value == null ? 0 : this.value.getSerializedSize();
        }
        return this.delayedInput.invoke();
    }

    // Parses the delayed input once, falling back to the given default instance.
    protected void invoke(ArcMode defaultInstance) {
        if (this.value == null) {
            synchronized (this) {
                // The second check under the lock stops two threads from both parsing.
                if (this.value != null) {
                    return;
                }
                try {
                    if (this.delayedInput != null) {
                        this.value = (ArcMode) defaultInstance.getParserForType().invoke(this.delayedInput, this.extensionRegistry);
                    } else {
                        this.value = defaultInstance;
                    }
                } catch (IOException e) {
                }
            }
        }
    }
}

/*
 * Byte output where each append or write returns a ByteSink, so calls can be chained.
 */
package app;

import java.nio.charset.Charset;

public interface ByteSink {
    ByteSink appendEncoded(CharSequence charSequence, Charset charset);

    ByteSink appendLong(long value);

    ByteSink appendText(CharSequence charSequence);

    ByteSink write(byte[] bytes);

    ByteSink writeByte(int value);
}

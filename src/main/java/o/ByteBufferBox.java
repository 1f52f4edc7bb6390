/*
 * Holds one ByteBuffer as a Description.Base, returned as-is by getBuffer.
 */
package o;

import java.nio.ByteBuffer;

public final class ByteBufferBox extends Description.Base {

	private final ByteBuffer buffer;

	public ByteBufferBox(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public final ByteBuffer getBuffer() {
		return this.buffer;
	}
}

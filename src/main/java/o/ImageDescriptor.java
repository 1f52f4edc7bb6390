/*
 * Reads the fields of a GIF image descriptor block and decodes its packed flag byte. parse must
 * run before the accessors because they read the stored flags.
 */
package o;

import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;

public class ImageDescriptor implements GifBlock {
    public int left;
    public int top;
    byte disposal;
    byte flags;
    public byte transparentIndex;

    @Override // o.GifBlock
    public void parse(GifReader reader) throws IOException {
        this.left = reader.readUInt16();
        this.top = reader.readUInt16();
        // Two further 16-bit fields are read only to advance the reader; their values are not
        // kept.
        reader.readUInt16();
        reader.readUInt16();
        // Three single-byte reads in a row fill flags, transparentIndex and disposal, in that
        // order.
        this.flags = reader.peek();
        this.transparentIndex = reader.peek();
        this.disposal = reader.peek();
    }

    public boolean hasLocalColorTable() {
        // The high bit (0x80) of the flags marks a local color table.
        return (this.flags & 128) == 128;
    }

    public int colorTableSize() {
        // The low three bits n give 2 << n entries. For example, n = 3 gives 16, and the full
        // range is 2 to 256.
        return 2 << (this.flags & 7);
    }
}

/*
 * Parses one animation-frame chunk of a WebP file. It reads the frame's position, size, duration
 * and a flag byte, then passes the remaining payload to WebPParser.create one sub-chunk at a time.
 * It keeps the last alpha, frame and image sub-chunk it sees, and the two boolean methods test
 * bits of the flag byte.
 */
package app;

import com.github.penfeizhou.animation.webp.decode.WebPParser;

import java.io.IOException;

public class AnmfChunk extends Chunk {
    public static final int TYPE = Chunk.fourCC("ANMF");
    int x;
    int y;
    int duration;
    int frameWidth;
    int frameHeight;
    byte flags;

    FrameChunk frame;
    ImageChunk image;
    AlphaChunk alpha;

    @Override
    void parseBody(WebpChunkReader reader) throws IOException {
        int start = reader.available();
        x = reader.readUInt24();
        y = reader.readUInt24();
        frameWidth = reader.readDimension();
        frameHeight = reader.readDimension();
        duration = reader.readUInt24();
        flags = reader.peek();
        // available() falls as bytes are read, so end is the count left once the payload is used
        // up; with 100 available at start and a 40-byte payload, the loop stops at 60.
        long end = start - payloadSize;
        // Read the sub-chunks nested inside this frame's payload
        while (reader.available() > end) {
            // Sub-chunks of any other type are parsed to advance the reader and then dropped.
            Chunk sub = WebPParser.create(reader);
            if (sub instanceof AlphaChunk) {
                alpha = (AlphaChunk) sub;
            } else if (sub instanceof FrameChunk) {
                frame = (FrameChunk) sub;
            } else if (sub instanceof ImageChunk) {
                image = (ImageChunk) sub;
            }
        }

    }

    /**
     * Bit 0x02 of the flag byte set means the frame is drawn without blending.
     */
    boolean isNoBlend() {
        return (flags & 0x02) == 0x02;
    }

    /**
     * Bit 0x01 of the flag byte set means the frame's area is disposed to background.
     */
    boolean isDisposeToBackground() {
        return (flags & 0x01) == 0x01;
    }
}

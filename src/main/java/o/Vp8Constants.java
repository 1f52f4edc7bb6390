/*
 * Exposes the chunk type integer for the four-character code "VP8 ", trailing space included.
 */
package o;

public class Vp8Constants extends ChunkType {
    public static final int VP8_HEADER = ChunkType.fourCcToInt("VP8 ");
}

/*
 * Reads an ANIM chunk payload: an int, then a short that is stored widened into an int field.
 */
package app;

import java.io.IOException;

public class AnimationOffset extends Chunk {
    public static final int ANIM = Chunk.fourCc("ANIM");
    int intValue;
    int value;

    @Override
    void read(ChunkReader reader) throws IOException {
        this.intValue = reader.readInt();
        this.value = reader.readShort();
    }
}

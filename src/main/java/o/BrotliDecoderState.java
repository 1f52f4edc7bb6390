/*
 * Holds the mutable state of a Brotli stream decoder and drives its start and end. init binds the
 * bit reader to an input stream, reads the window-size code from the stream header and derives the
 * window limits. close shuts the reader down. runningState enforces the order: init must run first
 * and only once, and close may be called again afterwards.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

import org.brotli.dec.BrotliRuntimeException;

/**
 * Brotli decoder state.
 */
final class BrotliDecoderState {

    int metaBlockLength;
    int ringBufferPos;
    int inputPosition;
    int distancePostfixBits;
    int numDirectDistanceCodes;
    int numLiteralBlockTypes;
    byte[] contextModes;
    boolean hasMetadata;
    int numCommandBlockTypes;
    int numDistanceBlockTypes;
    int literalBlockLength;
    int commandBlockLength;
    boolean isUncompressed;
    int distanceBlockLength;
    int literalBlockType;
    boolean isLastMetaBlock;
    int commandBlockType;
    int distanceBlockType;
    int literalContextBits;
    int distanceContextBits;
    byte[] contextMap;
    int distanceTreeCount;
    int literalTreeCount;
    byte[] distanceContextMap;
    int distanceLimit;
    byte[] ringBuffer;
    int bufferSize;
    int bitOffset;
    int maxBackwardDistance;
    int windowSize;
    byte[] literalContextMap;
    int remainingBits;

    /**
     * 0 while uninitialized, 1 after init, 11 once closed.
     */
    int runningState = 0;

    final BitReader bitReader = new BitReader();

    final int[] blockTypeTrees = new int[3240];
    final int[] blockLengthTrees = new int[3240];

    final HuffmanState hLiteral = new HuffmanState();
    final HuffmanState hCommand = new HuffmanState();
    final HuffmanState hDistance = new HuffmanState();

    final int[] blockCounts = new int[3];
    final int[] blockTypes = new int[3];

    final int[] distanceCodes = new int[6];

    final int[] codeLengthOrder = new int[]{16, 15, 11, 4};

    int literalBlockCount = 0;
    int commandBlockCount = 0;
    int distanceBlockCount = 0;
    boolean finished = false;
    int bufferPos = 0;
    int bufferLength = 0;
    long totalBits = 0L;
    byte[] outputBuffer = new byte[0];
    int outputLength = 0;

    /**
     * Reads a variable-length window code. A first bit of 0 gives 16. Otherwise three bits n give
     * 17 + n when n is nonzero; when n is zero, three more bits m give 8 + m, or 17 if m is also
     * zero. For example, bit 1 followed by n = 5 gives 22.
     */
    private static int decodeWindowBits(BitReader reader) {
        if (BitReader.readBits(reader, 1) == 0) {
            return 16;
        } else {
            int bits = BitReader.readBits(reader, 3);
            if (bits != 0) {
                return 17 + bits;
            } else {
                bits = BitReader.readBits(reader, 3);
                if (bits != 0) {
                    return 8 + bits;
                }

                return 17;
            }
        }
    }

    static void init(BrotliDecoderState state, InputStream input) {
        if (state.runningState != 0) {
            throw new IllegalStateException("State MUST be uninitialized");
        } else {
            BitReader.init(state.bitReader, input);
            int windowBits = decodeWindowBits(state.bitReader);
            // A result of 9 comes from m = 1 in the short form, and it is refused here before any
            // state changes.
            if (windowBits == 9) {
                throw new BrotliRuntimeException("Invalid 'windowBits' code");
            } else {
                // With windowBits 22 the window is 4194304 bytes and the largest backward distance
                // is 4194288.
                state.windowSize = 1 << windowBits;
                state.maxBackwardDistance = state.windowSize - 16;
                state.runningState = 1;
            }
        }
    }

    static void close(BrotliDecoderState state) throws IOException {
        if (state.runningState == 0) {
            throw new IllegalStateException("State MUST be initialized");
        } else if (state.runningState == 11) {
            return;
        } else {
            state.runningState = 11;
            BitReader.close(state.bitReader);
        }
    }
}

/*
 * Holds one flat int buffer cut into rows of 1080 entries, plus the start offset of each row. init
 * sizes both arrays and must run before fill, which has VectorizedRepeatableSpec.fillRow populate
 * each row from the spec.
 */
package o;

final class JvmDefaultWithCompatibility_jvmKt {
    int[] buffer;
    private int width;
    int[] rowOffsets;

    // Each row takes 1080 entries of the buffer.
    static void fill(JvmDefaultWithCompatibility_jvmKt target, VectorizedSpringSpec spec) {
        int length = target.rowOffsets.length;
        int offset = 0;
        int row = 0;
        while (row < length) {
            // For three rows the offsets are 0, 1080 and 2160.
            target.rowOffsets[row] = offset;
            VectorizedRepeatableSpec.fillRow(target.width, target.buffer, offset, spec);
            offset += 1080;
            row++;
        }
    }

    static void init(JvmDefaultWithCompatibility_jvmKt target, int width, int rows) {
        target.width = width;
        target.buffer = new int[rows * 1080];
        target.rowOffsets = new int[rows];
    }

}

/*
 * Provides an in-place reversal of int arrays and a word-mixing function built on four
 * SubstitutionBoxes.instance lookups.
 */
package app;

public class CipherHelper {

    public int first;

    public int second;

    public int third;

    /**
     * Swaps mirrored pairs up to the middle, so an odd-length middle element stays put: {1,2,3}
     * becomes {3,2,1}.
     */
    public static void reverse(int[] val) {
        for (int i = 0; i < val.length / 2; i++) {
            int t = val[i];
            val[i] = val[(val.length - i) - 1];
            val[(val.length - i) - 1] = t;
        }
    }

    // Combines one substitution box lookup per byte of val.
    public static int mix(int val) {
        // Box 0 plus box 1, XORed with box 2, plus box 3; int additions wrap on overflow.
        int i = SubstitutionBoxes.instance.boxes[0][(val >>> 24) & 255] + SubstitutionBoxes.instance.boxes[1][(val >>> 16) & 255];
        return (i ^ SubstitutionBoxes.instance.boxes[2][(val >>> 8) & 255]) + SubstitutionBoxes.instance.boxes[3][val & 255];
    }
}

/*
 * Enciphers or deciphers one block held as two 32-bit halves. process runs the rounds through
 * round, which mixes the four bytes of a half via four 256-entry tables.
 */
package o;

public class BlockHelper {
    // Runs the Feistel rounds; when decrypting, the subkeys are applied in reverse order.
    public static void process(int left, int right, boolean encrypt, int rounds, int[] keys, int[][] sBoxes, int[] out) {
        if (!encrypt) {
            reverse(keys);
        }
        for (int k = 0; k < rounds; k++) {
            int previousRight = right;
            right = left ^ keys[k];
            left = round(right, sBoxes) ^ previousRight;
        }
        // The final swap and whitening read the last two subkeys, so keys needs at least rounds
        // entries and at least two.
        int newRight = left ^ keys[keys.length - 2];
        int newLeft = right ^ keys[keys.length - 1];
        // Reversing a second time restores the caller's key order, so one array serves both
        // directions.
        if (!encrypt) {
            reverse(keys);
        }
        out[0] = newLeft;
        out[1] = newRight;
    }

    private static void reverse(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = tmp;
        }
    }

    private static int round(int value, int[][] sBoxes) {
        return ((sBoxes[0][(value >>> 24) & 255] + sBoxes[1][(value >>> 16) & 255]) ^ sBoxes[2][(value >>> 8) & 255]) + sBoxes[3][value & 255];
    }
}

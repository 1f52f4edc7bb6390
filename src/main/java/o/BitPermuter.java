package o;

public class BitPermuter {
	public int length;

	public int index;

	/**
	 * Example: "abcdef", permutation 5, control 1 gives "acefbd".
	 */
	public static char[] permute(long permutation, char[] s, int control) {
		int consonantBitCount = 4;
		char[] output = new char[s.length];
		int consonantCount = 0;
		int indexer = consonantBitCount;

		// Characters whose bit equals control fill the first four slots; the rest follow them in order.
		for (int currentPos = 0; currentPos < s.length; ++currentPos) {

			int currentBit = (int) ((permutation >>> currentPos) & 1L);

			if ((currentBit == control) && consonantCount < consonantBitCount) {
				output[consonantCount] = s[currentPos];
			} else {
				// Once the tail slots are full, the remaining characters fill the free front
				// slots. Inputs shorter than four keep their order.
				if (indexer < s.length) {
					output[indexer] = s[currentPos];
					++indexer;
					continue;
				}
				output[consonantCount] = s[currentPos];
			}
			++consonantCount;
		}
		return output;
	}
}

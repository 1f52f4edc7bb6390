/*
 * validateFrom skips leading ASCII, then validateMultiByte checks each lead byte against its
 * continuation bytes. When a range ends inside a character, validateTail packs the pending bytes
 * into an int state. partialIsValid takes that state together with the next chunk, completes the
 * pending character and resumes scanning. isValid accepts only zero.
 */
package o;

// UTF-8 well-formedness checks; a non-zero result encodes an incomplete trailing sequence, -1 means malformed.
final class Utf8Validator {
    public static boolean isValid(byte[] bytes) {
        return isValid(bytes, 0, bytes.length);
    }

    public static boolean isValid(byte[] bytes, int index, int limit) {
        return validateFrom(bytes, index, limit) == 0;
    }

    // Continues validation from a state returned by an earlier call on the preceding bytes.
    public static int partialIsValid(int state, byte[] bytes, int index, int limit) {
        // Zero means nothing is pending; when no new bytes are given, a pending state comes back
        // unchanged.
        if (state != 0) {
            if (index >= limit) {
                return state;
            }
            // The low byte of the state is the pending lead. As a signed value, below -32 (0xE0)
            // starts two bytes, below -16 (0xF0) starts three, and anything else starts four.
            byte byte1 = (byte) state;
            if (byte1 < -32) {
                // The lead must be at least -62 (0xC2), which excludes overlong forms, and the
                // next byte must be a continuation byte, at most -65 (0xBF).
                if (byte1 < -62 || bytes[index] > -65) {
                    return -1;
                }
                index++;
            } else if (byte1 < -16) {
                // Bits 8-15 keep the second byte complemented, so 0 means it is not yet stored:
                // singleByte's state -32 gives ~(-32 >> 8) = 0.
                byte byte2 = (byte) ~(state >> 8);
                if (byte2 == 0) {
                    int next = index + 1;
                    byte read = bytes[index];
                    if (next >= limit) {
                        return twoBytes(byte1, read);
                    }
                    index = next;
                    byte2 = read;
                }
                // After 0xE0 the second byte must be at least -96 (0xA0), which rules out overlong
                // forms; after 0xED it must be below -96, which rules out surrogates.
                if (byte2 > -65 || ((byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || bytes[index] > -65))) {
                    return -1;
                }
                index++;
            } else {
                int byte2 = (byte) ~(state >> 8);
                byte byte3;
                if (byte2 == 0) {
                    int next = index + 1;
                    byte2 = bytes[index];
                    if (next >= limit) {
                        return twoBytes(byte1, byte2);
                    }
                    index = next;
                    byte3 = 0;
                } else {
                    // Bits 16-23 keep the third byte as is; zero means it is still missing.
                    byte3 = (byte) (state >> 16);
                }
                if (byte3 == 0) {
                    int next = index + 1;
                    byte3 = bytes[index];
                    if (next >= limit) {
                        return threeBytes(byte1, byte2, byte3);
                    }
                    index = next;
                }
                // The shift bounds four-byte starts. Lead -16 with second byte -128 gives (0 - 16)
                // >> 30 = -1, an overlong form, and is rejected. Lead -12 with -112 gives
                // 0x40000000 >> 30 = 1, past U+10FFFF, and is rejected. Lead -16 with -112 gives 0
                // and passes.
                if (byte2 > -65 || (((byte1 << 28) + (byte2 + 112)) >> 30) != 0 || byte3 > -65 || bytes[index] > -65) {
                    return -1;
                }
                index++;
            }
        }
        return validateFrom(bytes, index, limit);
    }

    public static int validateFrom(byte[] bytes, int index, int limit) {
        while (index < limit && bytes[index] >= 0) {
            index++;
        }
        if (index >= limit) {
            return 0;
        }
        return validateMultiByte(bytes, index, limit);
    }

    private static int validateMultiByte(byte[] bytes, int index, int limit) {
        while (index < limit) {
            int next = index + 1;
            byte first = bytes[index];
            if (first < 0) {
                // A byte below -32 is a continuation byte or a two-byte lead; only -62 and up
                // pass, and a lead that ends the range becomes the state.
                if (first < -32) {
                    if (next >= limit) {
                        return first;
                    }
                    if (first >= -62) {
                        index += 2;
                        if (bytes[next] <= -65) {
                            continue;
                        }
                    }
                    return -1;
                }
                if (first < -16) {
                    if (next >= limit - 1) {
                        return validateTail(bytes, next, limit);
                    }
                    byte second = bytes[next];
                    if (second > -65 || ((first == -32 && second < -96) || ((first == -19 && second >= -96) || bytes[index + 2] > -65))) {
                        return -1;
                    }
                    next = index + 3;
                } else {
                    if (next >= limit - 2) {
                        return validateTail(bytes, next, limit);
                    }
                    int second = bytes[next];
                    if (second > -65 || (((first << 28) + (second + 112)) >> 30) != 0 || bytes[index + 2] > -65) {
                        return -1;
                    }
                    if (bytes[index + 3] > -65) {
                        return -1;
                    }
                    next = index + 4;
                }
            }
            index = next;
        }
        return 0;
    }

    private static int validateTail(byte[] bytes, int index, int limit) {
        byte first = bytes[index - 1];
        // index sits just past the lead, so remaining counts the continuation bytes already
        // present; the callers allow only 0, 1 or 2.
        int remaining = limit - index;
        if (remaining == 0) {
            return singleByte(first);
        }
        if (remaining != 1) {
            if (remaining == 2) {
                return threeBytes(first, bytes[index], bytes[index + 1]);
            }
            throw new AssertionError();
        }
        return twoBytes(first, bytes[index]);
    }

    private static int threeBytes(int byte1, int byte2, int byte3) {
        // A lead above -12 (0xF4) can never start a valid character. XORing the sign-extended
        // bytes keeps byte1 in the low byte: for example, -32 and -96 pack to 0x5FE0.
        if (byte1 > -12 || byte2 > -65 || byte3 > -65) {
            return -1;
        }
        return (byte2 << 8) ^ byte1 ^ (byte3 << 16);
    }

    private static int singleByte(int byte1) {
        if (byte1 > -12) {
            return -1;
        }
        return byte1;
    }

    private static int twoBytes(int byte1, int byte2) {
        if (byte1 > -12 || byte2 > -65) {
            return -1;
        }
        return byte1 ^ (byte2 << 8);
    }
}

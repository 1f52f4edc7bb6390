/*
 * Static text helpers: parsing integers in any radix, converting between chars and a UTF-8-style
 * byte form, escaping strings for display, and splitting dotted or dollar-separated names into
 * related names. Each method stands alone, and there is no shared state.
 */
package o;

public class StringCodec
{
    public static int parseInt(String s, int radix) throws NumberFormatException {
        // Decimal input goes to the JDK parser, which throws on an empty string; the loop below
        // returns 0 for an empty string.
        if(radix == 10) {
            return Integer.parseInt(s, radix);
        }
        char chars[] = s.toCharArray();
        // The result must be non-negative and no larger than max before it is multiplied by radix,
        // and adding the digit must stay within Integer.MAX_VALUE; otherwise NumberFormatException
        // is thrown. For example, radix 16 with "ff" gives 0, then 15, then 255.
        int max = Integer.MAX_VALUE / (radix / 2);
        int result = 0;
        for(char ch : chars) {
            int digit = Character.digit(ch, radix);
            if (result >= 0 && result <= max) {
                int next = result * radix;
                if (next <= Integer.MAX_VALUE - digit) {
                    result = next + digit;
                    continue;
                }
            }
            throw new NumberFormatException();
        }
        return result;
    }

    public static long parseLong(String s, int radix) throws NumberFormatException {
        // This is the long counterpart of parseInt and uses the same guards, bounded by
        // Long.MAX_VALUE.
        if(radix == 10) {
            return Long.parseLong(s, radix);
        }
        char chars[] = s.toCharArray();
        long max = Long.MAX_VALUE / (radix / 2);
        long result = 0;
        for(char ch : chars) {
            int digit = Character.digit(ch, radix);
            if (result >= 0 && result <= max) {
                long next = result * radix;
                if (next <= Long.MAX_VALUE - digit) {
                    result = next + digit;
                    continue;
                }
            }
            throw new NumberFormatException();
        }
        return result;
    }

    /**
     * Decodes the given UTF-8 data into chars.
     *
     * <p>The data starts at {@code offset} and iterates until {@code byteCount} bytes have
     * been read. {@code out} must have sufficient room for {@code byteCount} chars.
     */
    public static int decodeUtf8(byte[] in, int offset, char[] out, int outOffset, int byteCount) {
        int end = offset + byteCount;
        while (offset < end) {
            // Masking turns the signed byte into 0..255. Each branch reads one to three bytes and
            // writes exactly one char.
            int b0 = in[offset++] & 0xff;
            if (b0 < 0xC0) {
                out[outOffset++] = (char) b0; // 00..bf
            } else if (b0 < 0xE0) { // c0..df
                // In the two-byte form, the lead byte gives 5 bits and the next byte gives 6. For
                // example, C3 A9 becomes (3<<6)|0x29 = 0xE9.
                int b1 = in[offset++];
                out[outOffset++] = (char) (((b0 & 0x1f) << 6) | (b1 & 0x3f));
            } else { // e0..ff
                int b1 = in[offset++];
                int b2 = in[offset++];
                // In the three-byte form, the bits split 4+6+6. For example, E2 82 AC becomes
                // 0x2000|0x80|0x2C = 0x20AC.
                char ch = (char) (((b0 & 0x0f) << 12) | ((b1 & 0x3f) << 6) | (b2 & 0x3f));
                out[outOffset++] = ch;
            }
        }
        // The return value is the next free index in out, so it equals the starting outOffset plus
        // the number of chars written.
        return outOffset;
    }

    public static String decodeUtf8(byte[] in, int offset, int count) {
        // count chars are always enough because each input byte yields at most one char. Since the
        // output starts at 0, the returned index is also the length.
        char[] chars = new char[count];
        count = decodeUtf8(in, offset, chars, 0, count);
        return new String(chars, 0, count);
    }

    public static int encodeUtf8(char[] in, int offset, byte[] out, int outOffset, int count) {
        for (int i = offset; i < offset + count; i++) {
            char c = in[i];

            // Char 0 is left out of this range, so it takes the two-byte branch and becomes C0 80.
            // This means out needs up to three bytes per char.
            if (c >= 0x00_01 && c <= 0x00_7F) {
                out[outOffset++] = (byte) c;
            } else if (c > 0x07_FF) {
                // Every char above 0x7FF, including each surrogate on its own, becomes three
                // bytes. For example, 0x20AC becomes E2 82 AC.
                out[outOffset++] = (byte) (0xE0 | ((c >> 12) & 0x0F));
                out[outOffset++] = (byte) (0x80 | ((c >> 6) & 0x3F));
                out[outOffset++] = (byte) (0x80 | (c & 0x3F));
            } else {
                out[outOffset++] = (byte) (0xC0 | ((c >> 6) & 0x1F));
                out[outOffset++] = (byte) (0x80 | (c & 0x3F));
            }
        }
        // The return value is the next free index in out, not the number of bytes written.
        return outOffset;
    }

    public static String escape(String in) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < in.length(); i++) {
            char ch = in.charAt(i);
            // Each char is replaced by escapeChar's form, and the pieces are joined in order.
            sb.append(escapeChar(ch));
        }
        return sb.toString();
    }

    public static String escapeChar(char ch) {
        switch (ch) {
            case '\b': return "\\b";
            case '\f': return "\\f";
            case '\r': return "\\r";
            case '\t': return "\\t";
            case '\\': return "\\\\";
            case '\'': return "\\'";
            case '"': return "\\\"";
            case '\n': return "\\n";
            default:
                if (!isPrintable(ch)) {
                    return String.format("\\u%04x", (int) ch);
                }
                return String.valueOf(ch);
        }
    }

    public static String escapeNonLatin(String string) {
        for (int i = 0, length = string.length(); i < length; i++) {
            char c = string.charAt(i);
            // At the first char above 0xFF, the prefix is copied and the inner loop handles the
            // rest, leaving i at length so the outer loop ends. If no such char exists, the input
            // is returned unchanged.
            if (c > 0xFF) {
                StringBuilder escaped = new StringBuilder();
                escaped.append(string.substring(0, i));
                while (i < length) {
                    c = string.charAt(i);
                    if (c > 0xFF) {
                        escaped.append("\\u");
                        escaped.append(Character.forDigit((c >> 12) % 16, 16));
                        escaped.append(Character.forDigit((c >> 8) % 16, 16));
                        escaped.append(Character.forDigit((c >> 4) % 16, 16));
                        escaped.append(Character.forDigit(c % 16, 16));
                    } else {
                        escaped.append(c);
                    }
                    i++;
                }
                string = escaped.toString();
            }
        }
        return string;
    }

    public static NameSequence afterFirstDot(NameSequence sequence) {
        int dotIndex = sequence.indexOf((byte) '.');
        return sequence.subSequence(dotIndex + 1, sequence.length());
    }

    public static NameSequence beforeFirstDot(NameSequence sequence) {
        int dotIndex = sequence.indexOf((byte) '.');
        return sequence.subSequence(0, dotIndex);
    }

    /**
     * Resolves all prefixes of given names, that is until a dollar sign
     */
    public static NameTree<NameSequence> prefixesBeforeDollar(NameSequence base) {
        NameSequence name = base;
        NameTree<NameSequence> tree = NameTree.empty();
        int dollarIdx;
        // The name is cut at the index that indexOf reports for '$', and each cut is added to the
        // tree. A '$' at index 0 stops the loop before anything is added.
        while ((dollarIdx = name.indexOf((byte) '$')) > 0) {
            name = name.subSequence(0, dollarIdx);
            tree = tree.add(name);
        }
        return tree;
    }

    public static NameTree<NameSequence> resolveNestedNames(NameSequence name) {
        NameTree<NameSequence> results = NameTree.empty();
        String str = name.toString();
        // Each '.' after index 0 yields one candidate: the text through that dot, then the rest
        // with '.' replaced by '$'. For example, "a.b.C" yields "a.b$C" and then "a.b.C".
        for(int offset = -1;(offset = str.indexOf('.', offset + 1)) > 0;) {
            String prefix = str.substring(0, offset + 1);
            String suffix = str.substring(offset + 1).replace('.', '$');
            results = results.add(name.loader.classLoader.resolve(prefix + suffix));
        }
        return results.build();
    }

    private static boolean isPrintable(char ch) {
        // Only printable ASCII, space through '~', counts here.
        return ch >= 0x20 && ch <= 0x7E;
    }

}

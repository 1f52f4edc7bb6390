/*
 * Case-insensitive text match that also carries a bias and a weight. A null input never matches.
 */
package app;

public class TextMatcher {
    private final String text;

    public final float bias;
    public final float weight;

    public TextMatcher(String str, float bias, float weight) {
        this.text = str;
        this.weight = weight;
        this.bias = bias;
    }

    public boolean matches(String str) {
        if (!this.text.equalsIgnoreCase(str)) {
            // A stored text ending in a carriage return also matches input that lacks it, so
            // "Yes\r" matches "yes".
            if (!this.text.endsWith("\r")) {
                return false;
            }
            String str2 = this.text;
            return str2.substring(0, str2.length() - 1).equalsIgnoreCase(str);
        }
        return true;
    }
}

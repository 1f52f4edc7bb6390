/*
 * Text rendered for a Locale through a TextFormatter; Constant keeps one fixed string, formats it
 * per locale, and returns it unformatted from plain toString.
 */
package o;

import java.util.Locale;

public interface LocalizedText {
    static class Constant implements LocalizedText {
        String text;

        public Constant(String str) {
            this.text = str;
        }

        @Override
        public String toString(Locale locale, TextFormatter textFormatter) {
            return textFormatter.format(locale, this.text);
        }

        public String toString() {
            return this.text;
        }
    }

    String toString(Locale locale, TextFormatter textFormatter);
}

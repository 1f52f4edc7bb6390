/*
 * Holds shape segments, scale and offset for a symbol in a given font and text; the hash uses only
 * symbol, text and font.
 */
package app;

import java.util.List;

public class TextMetrics {
    private final List<ShapeGroup> segments;
    private final double offset;
    private final char symbol;
    private final double scale;
    private final String font;
    private final String text;

    private final static int HASH_CODE_BASE = 31;

    /**
     * Computes hash = (symbol*31 + text.hashCode())*31 + font.hashCode(); for symbol 'A' (65), the
     * first step gives 2015 before text is added. Null text or font throws.
     */
    public static int hash(char symbol, String text, String font) {
        int hash = symbol;
        hash *= HASH_CODE_BASE;
        hash += text.hashCode();
        hash *= HASH_CODE_BASE;
        hash += font.hashCode();
        return hash;
    }

    public TextMetrics(List<ShapeGroup> segments, char symbol, double scale, double offset, String font, String text) {
        this.segments = segments;
        this.symbol = symbol;
        this.scale = scale;
        this.offset = offset;
        this.font = font;
        this.text = text;
    }

    public List<ShapeGroup> getSegments() {
        return segments;
    }

    public double getOffset() {
        return offset;
    }

    @Override
    public int hashCode() {
        return hash(symbol, text, font);
    }
}

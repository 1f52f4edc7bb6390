/*
 * Value holder for a font's family, name and style strings and an ascent value. Its Typeface
 * starts null and is attached later through setTypeface.
 */
package o;

import android.graphics.Typeface;

public class FontInfo
{
    private final String family;
    private final String name;
    private final String style;
    private Typeface typeface;
    private final float ascent;
    
    public FontInfo(final String family, final String name, final String style, final float ascent) {
        this.family = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }
    
    public String getFamily() {
        return this.family;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getStyle() {
        return this.style;
    }
    
    /**
     * Returns null until setTypeface has been called.
     */
    public Typeface getTypeface() {
        return this.typeface;
    }
    
    public void setTypeface(final Typeface typeface) {
        this.typeface = typeface;
    }
}

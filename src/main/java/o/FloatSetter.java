/*
 * Declares setters through which a target receives float values, values by index, a scale and
 * boolean flags.
 */
package o;

public interface FloatSetter {
    void setValue(float value);

    void setEnabled(boolean enabled);

    void setValues(float[] values);

    void setVisible(boolean visible);

    void setActive(boolean active);

    void setValueAt(int index, float value);

    void setChecked(boolean checked);

    void setScale(float scale);
}

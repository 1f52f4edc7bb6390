/*
 * Adds three points to the given AppCompatRadioButtonInspectionCompanion, forming a corner whose
 * apex sits on the centre line and whose two arms meet there at a right angle. The stored radius
 * is reduced by 0.001 from the constructor argument.
 */
package o;

public final class transferLayerProperties extends AppCompatProgressBarHelper {
    private final float radius;

    @Override
    boolean ICustomTabsCallback() {
        return true;
    }

    public transferLayerProperties(float f) {
        this.radius = f - 0.001f;
    }

    @Override
    public void FloatingActionButtonContentKtFloatingActionButtonContent41111(float length, float center, float interpolation, AppCompatRadioButtonInspectionCompanion appCompatRadioButtonInspectionCompanion) {
        // side = r·√2/2, and sideHeight = √(r² − side²), which is the same value. Example: f =
        // 10.001 gives r = 10 and side ≈ 7.071. The apex is at (center, −4.142) and the ends are
        // at (center ∓ 7.071, 2.929).
        float side = (float) ((((double) this.radius) * Math.sqrt(2.0d)) / 2.0d);
        float sideHeight = (float) Math.sqrt(Math.pow((double) this.radius, 2.0d) - Math.pow((double) side, 2.0d));
        // The first point goes through
        // FloatingActionButtonContentKtFloatingActionButtonContent41211, and the apex and the
        // other end go through create.
        appCompatRadioButtonInspectionCompanion.FloatingActionButtonContentKtFloatingActionButtonContent41211(center - side, (float) -((((double) this.radius) * Math.sqrt(2.0d)) - this.radius) + sideHeight);
        appCompatRadioButtonInspectionCompanion.create(center, (float) -((((double) this.radius) * Math.sqrt(2.0d)) - this.radius));
        appCompatRadioButtonInspectionCompanion.create(center + side, (float) -((((double) this.radius) * Math.sqrt(2.0d)) - this.radius) + sideHeight);
    }
}

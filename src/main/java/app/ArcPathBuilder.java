/*
 * Scales size by interpolation, resets the path at (0, scaledSize) with angles 180 and 180 minus
 * angle, then lines to scaledSize times (sin angle, sin(90 - angle)).
 */
package app;

public class ArcPathBuilder extends CornerPathProvider {
    float lastAngle = -1;

    @Override
    public void buildCornerPath(PathBuilder path, float angle, float interpolation, float size) {
        float scaledSize = size * interpolation;
        path.reset(0.0F, scaledSize, 180.0F, 180.0F - angle);
        path.lineTo((float) (scaledSize * Math.sin(Math.toRadians(angle))), (float) (scaledSize * Math.sin(Math.toRadians(90.0f - angle))));
    }
}

/*
 * A value holding a latitude, a longitude and a radius, with equality, hashing and a readable
 * string based on those values. The fields are private and have no setters, so they stay fixed
 * after construction.
 */
package o;

public final class TriggerGeoRadius {
    private double latitude;
    private double longitude;
    private double radius;

    public TriggerGeoRadius(double latitude, double longitude, double radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public final double latitude() {
        return this.latitude;
    }

    public final double longitude() {
        return this.longitude;
    }

    public final double radius() {
        return this.radius;
    }

    @Override
    public String toString() {
        return new StringBuilder("TriggerGeoRadius(latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", radius=").append(this.radius).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Computed as (h(lat)*31 + h(lon))*31 + h(radius), which uses the same three fields that
        // equals compares, so equal objects always hash alike.
        return (((Double.hashCode(this.latitude) * 31) + Double.hashCode(this.longitude)) * 31) + Double.hashCode(this.radius);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerGeoRadius)) {
            return false;
        }
        TriggerGeoRadius triggerGeoRadius = (TriggerGeoRadius) obj;
        // Double.compare is used instead of == so that NaN equals NaN and 0.0 differs from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.latitude, triggerGeoRadius.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, triggerGeoRadius.longitude) != 0) {
            return false;
        }
        return Double.compare(this.radius, triggerGeoRadius.radius) == 0;
    }
}

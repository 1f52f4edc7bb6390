/*
 * Immutable value object for one device's description: architecture, model, processor count, RAM,
 * disk space, emulator flag, state, manufacturer and model class. The package-private constructor
 * rejects null strings. After that, the values are only read through the accessors that implement
 * DeviceInfo.Device. Equality and hashing both cover all nine fields, so instances with equal
 * values behave alike as set members or map keys.
 */
package o;

import java.util.Objects;

final class DeviceData extends DeviceInfo.Device {
    private final int arch;
    private final String model;
    private final int availableProcessors;
    private final long totalRam;
    private final long diskSpace;
    private final boolean isEmulator;
    private final int state;
    private final String manufacturer;
    private final String modelClass;

    @Override
    public int arch() {
        return this.arch;
    }

    @Override
    public String model() {
        return this.model;
    }

    @Override
    public int availableProcessors() {
        return this.availableProcessors;
    }

    @Override
    public long totalRam() {
        return this.totalRam;
    }

    @Override
    public long diskSpace() {
        return this.diskSpace;
    }

    @Override
    public boolean isEmulator() {
        return this.isEmulator;
    }

    @Override
    public int state() {
        return this.state;
    }

    @Override
    public String manufacturer() {
        return this.manufacturer;
    }

    @Override
    public String modelClass() {
        return this.modelClass;
    }

    public String toString() {
        return "DeviceData{arch=" + this.arch + ", model=" + this.model + ", availableProcessors=" + this.availableProcessors + ", totalRam=" + this.totalRam + ", diskSpace=" + this.diskSpace + ", isEmulator=" + this.isEmulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the accessors of any DeviceInfo.Device, not only DeviceData, so another
        // implementation holding the same nine values counts as equal.
        if (o instanceof DeviceInfo.Device) {
            DeviceInfo.Device other = (DeviceInfo.Device) o;
            return this.arch == other.arch() && this.model.equals(other.model()) && this.availableProcessors == other.availableProcessors() && this.totalRam == other.totalRam() && this.diskSpace == other.diskSpace() && this.isEmulator == other.isEmulator() && this.state == other.state() && this.manufacturer.equals(other.manufacturer()) && this.modelClass.equals(other.modelClass());
        }
        return false;
    }

    public int hashCode() {
        // Each field is xored in and then multiplied by 1000003. A long folds to an int by xoring
        // its high and low 32 bits; for example, totalRam 0x1_0000_0002 gives 1 ^ 2 = 3. The
        // boolean maps to 1231 or 1237, as Boolean.hashCode does.
        return ((((((((((((((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.availableProcessors) * 1000003) ^ ((int) ((this.totalRam >>> 32) ^ this.totalRam))) * 1000003) ^ ((int) ((this.diskSpace >>> 32) ^ this.diskSpace))) * 1000003) ^ (this.isEmulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    DeviceData(int arch, String model, int availableProcessors, long totalRam, long diskSpace, boolean isEmulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        // A null model, manufacturer or modelClass throws NullPointerException with the given
        // message, which lets equals and hashCode use these fields without null checks; numbers
        // are stored unchecked.
        Objects.requireNonNull(model, "Null model");
        this.model = model;
        this.availableProcessors = availableProcessors;
        this.totalRam = totalRam;
        this.diskSpace = diskSpace;
        this.isEmulator = isEmulator;
        this.state = state;
        Objects.requireNonNull(manufacturer, "Null manufacturer");
        this.manufacturer = manufacturer;
        Objects.requireNonNull(modelClass, "Null modelClass");
        this.modelClass = modelClass;
    }
}

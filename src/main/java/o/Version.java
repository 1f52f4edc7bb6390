/*
 * Immutable major.minor.patch triple with value equality: equals compares all three numbers and
 * hashCode combines them with the multiplier 31, so equal versions hash alike.
 */
package o;

public final class Version {
    private final int major;
    private final int minor;
    private final int patch;

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public String toString() {
        // The leading "" makes each + a string concatenation; otherwise major + '.' would add the
        // char's numeric value.
        return "" + this.major + '.' + this.minor + '.' + this.patch;
    }

    public int hashCode() {
        return (((Integer.hashCode(this.major) * 31) + Integer.hashCode(this.minor)) * 31) + Integer.hashCode(this.patch);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Version)) {
            return false;
        }
        Version version = (Version) other;
        return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
    }
}

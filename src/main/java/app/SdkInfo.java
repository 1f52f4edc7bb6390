/*
 * Mutable holder for SDK identity strings, which start as empty strings apart from revision,
 * sdkVersion and platform. Getters return the fields as they are, and setters replace them without
 * any checks, so null is accepted. sdkVersion and platform have getters but no setters. These two
 * can change only by assigning the public fields directly.
 */
package app;

public class SdkInfo {
    public String identifier = "";
    public String revision = "0";
    public String label = "";
    public String sdkVersion = "4.6.8";
    public String name = "";
    public String details = "";
    public String platform = "Android";

    public String getName() {
        return this.name;
    }

    public String getRevision() {
        return this.revision;
    }

    public String getIdentifier() {
        return this.identifier;
    }

    public String getPlatform() {
        return this.platform;
    }

    public String getDetails() {
        return this.details;
    }

    public String getLabel() {
        return this.label;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setRevision(String revision) {
        this.revision = revision;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}

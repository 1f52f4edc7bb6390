/*
 * Holds twelve nullable device and build attributes behind getters that implement
 * AndroidClientInfoBase, and keeps them unchanged after construction. Instances are created
 * through the nested Builder, which collects values through its setters and passes them to the
 * constructor in field order when build is called. equals and hashCode both cover all twelve
 * fields and treat null safely, so two objects with the same values, including the same nulls,
 * compare equal and hash alike. equals accepts any AndroidClientInfoBase and reads the other side
 * through its getters, so it can match a different implementation of that base.
 */
package o;

final class AndroidClientInfo extends AndroidClientInfoBase {
    /**
     * All twelve fields are final and may be null; they are set once in the private constructor
     * and never reassigned.
     */
    private final Integer sdkVersion;
    private final String model;
    private final String hardware;
    private final String device;
    private final String product;
    private final String osBuild;
    private final String manufacturer;
    private final String fingerprint;
    private final String locale;
    private final String country;
    private final String mccMnc;
    private final String applicationBuild;

    @Override
    public Integer getSdkVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getModel() {
        return this.model;
    }

    @Override
    public String getHardware() {
        return this.hardware;
    }

    @Override
    public String getDevice() {
        return this.device;
    }

    @Override
    public String getProduct() {
        return this.product;
    }

    @Override
    public String getOsBuild() {
        return this.osBuild;
    }

    @Override
    public String getManufacturer() {
        return this.manufacturer;
    }

    @Override
    public String getFingerprint() {
        return this.fingerprint;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    @Override
    public String getMccMnc() {
        return this.mccMnc;
    }

    @Override
    public String getApplicationBuild() {
        return this.applicationBuild;
    }

    @Override
    public boolean equals(Object other) {
        // A same-reference check returns before any field is read.
        if (other == this) {
            return true;
        }
        // The test is against the base type, not this class, so the other side's values come from
        // its getters rather than its fields; a null argument fails instanceof and reaches the
        // final return false.
        if (other instanceof AndroidClientInfoBase) {
            AndroidClientInfoBase androidClientInfo = (AndroidClientInfoBase) other;
            Integer sdkVersion = this.sdkVersion;
            // Each level applies the same null-safe rule: a null here matches only a null getter
            // result, and otherwise equals decides. Fields are checked in declaration order, and
            // the first mismatch drops out to return false.
            if (sdkVersion == null ? androidClientInfo.getSdkVersion() == null : sdkVersion.equals(androidClientInfo.getSdkVersion())) {
                String model = this.model;
                if (model == null ? androidClientInfo.getModel() == null : model.equals(androidClientInfo.getModel())) {
                    String hardware = this.hardware;
                    if (hardware == null ? androidClientInfo.getHardware() == null : hardware.equals(androidClientInfo.getHardware())) {
                        String device = this.device;
                        if (device == null ? androidClientInfo.getDevice() == null : device.equals(androidClientInfo.getDevice())) {
                            String product = this.product;
                            if (product == null ? androidClientInfo.getProduct() == null : product.equals(androidClientInfo.getProduct())) {
                                String osBuild = this.osBuild;
                                if (osBuild == null ? androidClientInfo.getOsBuild() == null : osBuild.equals(androidClientInfo.getOsBuild())) {
                                    String manufacturer = this.manufacturer;
                                    if (manufacturer == null ? androidClientInfo.getManufacturer() == null : manufacturer.equals(androidClientInfo.getManufacturer())) {
                                        String fingerprint = this.fingerprint;
                                        if (fingerprint == null ? androidClientInfo.getFingerprint() == null : fingerprint.equals(androidClientInfo.getFingerprint())) {
                                            String locale = this.locale;
                                            if (locale == null ? androidClientInfo.getLocale() == null : locale.equals(androidClientInfo.getLocale())) {
                                                String country = this.country;
                                                if (country == null ? androidClientInfo.getCountry() == null : country.equals(androidClientInfo.getCountry())) {
                                                    String mccMnc = this.mccMnc;
                                                    if (mccMnc == null ? androidClientInfo.getMccMnc() == null : mccMnc.equals(androidClientInfo.getMccMnc())) {
                                                        String applicationBuild = this.applicationBuild;
                                                        if (applicationBuild == null ? androidClientInfo.getApplicationBuild() == null : applicationBuild.equals(androidClientInfo.getApplicationBuild())) {
                                                            // Reached only when all twelve fields matched.
                                                            return true;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int sdkVersionHash;
        int modelHash;
        int hardwareHash;
        int deviceHash;
        int productHash;
        int osBuildHash;
        int manufacturerHash;
        int fingerprintHash;
        int localeHash;
        int countryHash;
        int mccMncHash;
        Integer sdkVersion = this.sdkVersion;
        // i doubles as the applicationBuild hash and stays 0 when that field is null, matching the
        // null-to-zero rule used for the other fields.
        int i = 0;
        if (sdkVersion == null) {
            sdkVersionHash = 0;
        } else {
            sdkVersionHash = sdkVersion.hashCode();
        }
        // Each step XORs in the next field's hash and multiplies by 1000003, with int overflow
        // wrapping. A null sdkVersion gives (0 ^ 1000003) * 1000003 = 1000006000009, which wraps
        // to -721379959. Integer 0 also hashes to 0, so null and 0 give the same result here even
        // though equals tells them apart.
        int i2 = (sdkVersionHash ^ 1000003) * 1000003;
        String model = this.model;
        if (model == null) {
            modelHash = 0;
        } else {
            modelHash = model.hashCode();
        }
        // Field order affects the result: each earlier value is multiplied again before the next
        // XOR, so swapping values between two fields generally changes the hash.
        int i3 = (i2 ^ modelHash) * 1000003;
        String hardware = this.hardware;
        if (hardware == null) {
            hardwareHash = 0;
        } else {
            hardwareHash = hardware.hashCode();
        }
        int i4 = (i3 ^ hardwareHash) * 1000003;
        String device = this.device;
        if (device == null) {
            deviceHash = 0;
        } else {
            deviceHash = device.hashCode();
        }
        int i5 = (i4 ^ deviceHash) * 1000003;
        String product = this.product;
        if (product == null) {
            productHash = 0;
        } else {
            productHash = product.hashCode();
        }
        int i6 = (i5 ^ productHash) * 1000003;
        String osBuild = this.osBuild;
        if (osBuild == null) {
            osBuildHash = 0;
        } else {
            osBuildHash = osBuild.hashCode();
        }
        int i7 = (i6 ^ osBuildHash) * 1000003;
        String manufacturer = this.manufacturer;
        if (manufacturer == null) {
            manufacturerHash = 0;
        } else {
            manufacturerHash = manufacturer.hashCode();
        }
        int i8 = (i7 ^ manufacturerHash) * 1000003;
        String fingerprint = this.fingerprint;
        if (fingerprint == null) {
            fingerprintHash = 0;
        } else {
            fingerprintHash = fingerprint.hashCode();
        }
        int i9 = (i8 ^ fingerprintHash) * 1000003;
        String locale = this.locale;
        if (locale == null) {
            localeHash = 0;
        } else {
            localeHash = locale.hashCode();
        }
        int i10 = (i9 ^ localeHash) * 1000003;
        String country = this.country;
        if (country == null) {
            countryHash = 0;
        } else {
            countryHash = country.hashCode();
        }
        int i11 = (i10 ^ countryHash) * 1000003;
        String mccMnc = this.mccMnc;
        if (mccMnc == null) {
            mccMncHash = 0;
        } else {
            mccMncHash = mccMnc.hashCode();
        }
        int i12 = (i11 ^ mccMncHash) * 1000003;
        String applicationBuild = this.applicationBuild;
        if (applicationBuild != null) {
            i = applicationBuild.hashCode();
        }
        // The last field is XORed in without a final multiply. The set of fields hashed here must
        // stay the same as the set compared in equals, so that equal objects keep equal hashes.
        return i12 ^ i;
    }

    /**
     * Mutable collector for the twelve values. Every field starts null and stays null unless its
     * setter is called, and build makes no checks, so a partly filled builder yields an object
     * whose unset getters return null. build reads the current values each time it runs, so later
     * setter calls do not reach objects already built.
     */
    static final class Builder extends AndroidClientInfoBase.Builder {
        private String applicationBuild;
        private String country;
        private String device;
        private String fingerprint;
        private String hardware;
        private String locale;
        private String manufacturer;
        private String mccMnc;
        private String model;
        private String osBuild;
        private String product;
        private Integer sdkVersion;

        /**
         * Each setter overwrites any earlier value, accepts null and returns this builder for
         * chaining.
         */
        @Override
        public AndroidClientInfoBase.Builder setSdkVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setProduct(String product) {
            this.product = product;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setApplicationBuild(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setHardware(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setManufacturer(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setFingerprint(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setLocale(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setMccMnc(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setOsBuild(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setDevice(String device) {
            this.device = device;
            return this;
        }

        @Override
        public AndroidClientInfoBase.Builder setModel(String model) {
            this.model = model;
            return this;
        }

        @Override
        public AndroidClientInfoBase build() {
            // The builder's fields are declared alphabetically, but these arguments must follow
            // the constructor's order from sdkVersion to applicationBuild. All arguments except
            // sdkVersion are Strings, so a misordering would still compile and silently swap
            // values.
            return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild, (byte) 0);
        }
    }

    @Override
    public String toString() {
        // Builds a single-line form that lists the fields in declaration order; a null value
        // prints as the text null, because StringBuilder.append renders null that way.
        StringBuilder sb = new StringBuilder();
        sb.append("AndroidClientInfo{sdkVersion=");
        sb.append(this.sdkVersion);
        sb.append(", model=");
        sb.append(this.model);
        sb.append(", hardware=");
        sb.append(this.hardware);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", product=");
        sb.append(this.product);
        sb.append(", osBuild=");
        sb.append(this.osBuild);
        sb.append(", manufacturer=");
        sb.append(this.manufacturer);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", locale=");
        sb.append(this.locale);
        sb.append(", country=");
        sb.append(this.country);
        sb.append("");
        sb.append(this.mccMnc);
        sb.append(", applicationBuild=");
        sb.append(this.applicationBuild);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Stores each argument as given, with no null checks; Strings and Integer are immutable and
     * the fields are final, so the object cannot change after construction.
     */
    private AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    // Used by the builder; the trailing byte only tells this overload apart from the private one.
    AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild, byte ignored) {
        this(sdkVersion, model, hardware, device, product, osBuild, manufacturer, fingerprint, locale, country, mccMnc, applicationBuild);
    }
}

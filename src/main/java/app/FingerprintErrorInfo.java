/*
 * Holds one error's code, message and details as strings fixed at construction.
 */
package app;

public class FingerprintErrorInfo {
    private final String code;
    private final String details;
    private final String message;

    /**
     * The parameter order is code, message, details, which differs from the order the fields are
     * declared in.
     */
    public FingerprintErrorInfo(String code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public String getCode() {
        return this.code;
    }

    public String getMessage() {
        return this.message;
    }

    public String getDetails() {
        return this.details;
    }
}

/*
 * An Entry subtype that holds a name, a numeric code and an extra integer, all fixed at
 * construction, with getters for the name and the code.
 */
package o;

public final class setCallbacksMessenger extends getDescription.Entry {
    private final String name;
    private final int code;
    private final int extra;

    public setCallbacksMessenger(String name2, int code2, int extra) {
        this.name = name2;
        this.code = code2;
        this.extra = extra;
    }

    public final String getName() {
        return this.name;
    }

    public final int getCode() {
        return this.code;
    }
}

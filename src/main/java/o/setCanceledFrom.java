/*
 * Pairs an integer code with a source string, both set in the constructor and read back through
 * getters.
 */
package o;

public class setCanceledFrom {

    private final int code;

    private final String source;


    public int getCode() {
        return code;
    }


    public String getSource() {
        return source;
    }


    public setCanceledFrom(int code, String source) {
        this.code = code;
        this.source = source;
    }

}

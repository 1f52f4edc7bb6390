/*
 * Holds one static, globally shared provider that hands out two byte arrays.
 */
package o;

public class BytesHolder {

    public static ByteArrayProvider provider;

    public interface ByteArrayProvider {

        byte[] getFirstBytes();

        byte[] getSecondBytes();
    }

}

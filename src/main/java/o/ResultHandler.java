package o;

/** Gets a screen's result: request code, result code and data. */
public interface ResultHandler<A, B, C, R> {
    R invoke(A requestCode, B resultCode, C data);
}

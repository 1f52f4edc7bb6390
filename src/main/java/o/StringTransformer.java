/*
 * Maps one string to another and reports its TransformerProvider.
 */
package o;

public interface StringTransformer {
    String transform(String value);

    TransformerProvider provider();
}

/*
 * Holds one shared integer code as a boxed public constant.
 */
package app;

public class Codes {
    public static final Integer CODE = 99900;
}

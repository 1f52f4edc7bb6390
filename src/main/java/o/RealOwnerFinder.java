package o;

/**
 * The obfuscator runtime's class finder that the Visa single-click SafetyNet callbacks load a class through: the class's
 * name is cut out of the runtime's name table (from the given start, the given length). That table and the key's step are
 * in no file: the characters are taken as they stand, the name comes out empty and no class is found.
 */
public final class RealOwnerFinder {
    private static final char[] names = {};

    private RealOwnerFinder() {
    }

    public static Object loadClass(char key, int start, int length) throws ClassNotFoundException {
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < length && start + i < names.length; i++) {
            name.append(names[start + i]);
        }
        return Class.forName(name.toString());
    }
}

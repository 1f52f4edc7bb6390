/*
 * Per-compilation store of option strings keyed by option name, kept as one instance per
 * CompilerContext under KEY. Lookups by Option use its primaryName, optionally with a suffix
 * appended. Every presence test treats a null value the same as a missing key.
 */
package o;

import java.util.LinkedHashMap;

import org.openjdk.tools.javac.main.Option;

public class OptionValues {
    public static final CompilerContext.Key<OptionValues> KEY = new CompilerContext.Key<>();
    private ConsList<Runnable> listeners = ConsList.empty();
    private LinkedHashMap<String, String> values = new LinkedHashMap<>();

    /**
     * The constructor registers the new instance in the context, so later calls with the same
     * context return that instance.
     */
    public static OptionValues from(CompilerContext virtualInst) {
        OptionValues options = virtualInst.get(KEY);
        return options == null ? new OptionValues(virtualInst) : options;
    }

    protected OptionValues(CompilerContext virtualInst) {
        virtualInst.put(KEY, this);
    }

    public String get(String name) {
        return this.values.get(name);
    }

    public String getValue(Option option) {
        return this.values.get(option.primaryName);
    }

    public boolean containsKey(String name) {
        return this.values.get(name) != null;
    }

    public boolean contains(Option option) {
        return this.values.get(option.primaryName) != null;
    }

    /**
     * The key is plain concatenation: primaryName "-Xlint" with suffix ":all" looks up
     * "-Xlint:all".
     */
    public boolean contains(Option option, String suffix) {
        return this.values.get(option.primaryName + suffix) != null;
    }

    public boolean isAbsent(String name) {
        return this.values.get(name) == null;
    }

    public boolean isAbsent(Option option) {
        return this.values.get(option.primaryName) == null;
    }

    public boolean isAbsent(Option option, String suffix) {
        return this.values.get(option.primaryName + suffix) == null;
    }

    public void addListener(Runnable listener) {
        this.listeners = this.listeners.plus(listener);
    }
}

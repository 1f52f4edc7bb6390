/*
 * Formats messages leniently. format fills each %s in a template with the next argument and does
 * not fail when an argument's toString throws. describe, create and invoke each pass a string to
 * onTouchForwarded and return its result.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class toLocalMotionEvent {
    public static String describe(String str) {
        return onTouchForwarded.FloatingActionButtonContentKtFloatingActionButtonContent41211(str);
    }

    public static String create(String str) {
        return onTouchForwarded.create(str);
    }

    public static boolean invoke(String str) {
        return onTouchForwarded.invokeSuspend(str);
    }

    /**
     * A null template prints as "null", and a null args array becomes the single value
     * "(Object[])null". Example: format("a %s b", 1, 2) fills "a 1 b", finds no second %s, then
     * appends " [2]", giving "a 1 b [2]".
     */
    public static String format(String template, Object... args) {
        Object[] values;
        int i;
        StringBuilder builder;
        String text = String.valueOf(template);
        if (args == null) {
            values = new Object[]{"(Object[])null"};
        } else {
            for (i = 0; i < args.length; i++) {
                // Replaces each element of the caller's array in place with its string form, so
                // each argument's toString runs once, here.
                args[i] = toLocalMotionEvent.safeToString(args[i]);
            }
            values = args;
        }
        i = 0;
        builder = new StringBuilder((text.length() + (values.length * 16)));
        int i2 = 0;
        while (i < values.length) {
            int placeholderStart = text.indexOf("%s", i2);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(text, i2, placeholderStart);
            builder.append(values[i]);
            i++;
            i2 = placeholderStart + 2;
        }
        builder.append(text, i2, text.length());
        // Arguments left over once no more %s is found are listed in square brackets, comma
        // separated, instead of being dropped.
        if (i < values.length) {
            builder.append(" [");
            builder.append(values[i]);
            for (i2 = i + 1; i2 < values.length; i2++) {
                builder.append(", ");
                builder.append(values[i2]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     * If toString throws, logs a warning and returns a marker of the form
     * <ClassName@identityHashHex threw ExceptionClassName>.
     */
    private static String safeToString(Object value) {
        if (value == null) {
            return "null";
        }
        try {
            return value.toString();
        } catch (Exception e) {
            String className = value.getClass().getName();
            String separator = "@";
            String hexString = Integer.toHexString(System.identityHashCode(value));
            String objectToString = className + separator + hexString;
            Logger.getLogger("com.google.common.base.Strings").log(Level.WARNING, "Exception during lenientFormat for " + objectToString, e);
            return "<" + objectToString + " threw " + e.getClass().getName() + ">";
        }
    }
}

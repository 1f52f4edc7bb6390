/*
 * Turns values into readable text, one character at a time. Every path ends in the abstract
 * append(char), so a subclass only has to decide where characters go. appendValue picks a format
 * by runtime type: strings and characters are quoted and escaped, and some numbers get a type
 * suffix. Arrays and lists are written through appendList, which sends each element back through
 * appendDescriptionOf. Each public method returns this, so calls can be chained.
 */
package app;

import java.util.Iterator;

public abstract class BaseDescription implements Description
{
    @Override
    public Description appendText(String text)
    {
        append(text);
        return this;
    }


    @Override
    public Description appendDescriptionOf(SelfDescribing value)
    {
        // Hands this description to the value, so the value writes its own text here, possibly by
        // calling these same methods again.
        value.describeTo(this);
        return this;
    }



    @Override
    public Description appendValue(Object value)
    {
        // Checks run in order, so the more specific types are tested before the generic array and
        // default branches. For example, Long 5 gives <5L>, Short 5 gives <5s>, Float 1.5 gives
        // <1.5F>, and Integer 5 falls through to <5>.
        if (value == null) {
            append("null");
        } else if (value instanceof String) {
            appendQuotedString((String) value);
        } else if (value instanceof Character) {
            append('"');
            appendChar(((Character) value).charValue());
            append('"');
        } else if (value instanceof Short) {
            append('<');
            append(toSafeString(value));
            append("s>");
        } else if (value instanceof Long) {
            append('<');
            append(toSafeString(value));
            append("L>");
        } else if (value instanceof Float) {
            append('<');
            append(toSafeString(value));
            append("F>");
        } else if (value.getClass().isArray()) {
            // An array such as int[]{1,2} is wrapped so its elements can be iterated and listed
            // between "[" and "]" with ", " between them.
            appendValues("[", ", ", "]", new ArrayIterator(value));
        } else {
            append('<');
            append(toSafeString(value));
            append('>');
        }
        return this;
    }

    private static String toSafeString(Object obj) {
        // If the value's toString throws, the text falls back to the class name, "@" and the hex
        // hash code, so describing a value does not fail.
        try {
            return String.valueOf(obj);
        } catch(Exception e) {
            return obj.getClass().getName() + "@" +
                    Integer.toHexString(obj.hashCode());
        }
    }


    private <T> Description appendValues(String start, String separator, String end, Iterator<T> values)
    {
        return appendList(start, separator, end, new IteratorAdapter(values));
    }


    private Description appendList(String start, String separator, String end,
                                   Iterator<? extends SelfDescribing> values)
    {
        append(start);

        // The separator goes only before the second and later elements, so an empty iterator gives
        // just start+end, for example "[]".
        boolean separate = false;
        while (values.hasNext()) {
            if (separate) {
                append(separator);
            }
            appendDescriptionOf(values.next());
            separate = true;
        }

        append(end);

        return this;
    }


    /**
     * Routes whole strings through append(char), so subclasses get every character even when
     * callers pass strings.
     */
    protected void append(String str) {
        for (int i = 0; i < str.length(); ++i) {
            append(str.charAt(i));
        }
    }


    private void appendQuotedString(String value)
    {
        append('"');
        for (int i = 0; i < value.length(); ++i) {
            appendChar(value.charAt(i));
        }
        append('"');
    }


    private void appendChar(char c)
    {
        // Escapes the double quote, tab, newline and carriage return. For example, a"b is written
        // inside quotes as a\"b; all other characters are copied unchanged.
        switch (c) {
            case '"':
                append("\\\"");
                break;

            case '\t':
                append("\\t");
                break;

            case '\n':
                append("\\n");
                break;

            case '\r':
                append("\\r");
                break;

            default:
                append(c);
                break;
        }
    }

    protected abstract void append(char c);
}

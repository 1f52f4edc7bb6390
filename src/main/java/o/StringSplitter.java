package o;

import com.google.common.base.AbstractIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Extracts non-overlapping substrings from an input string by recognizing appearances of a
 * separator. This separator can be specified as a single {@linkplain StringSplitter#on(char)
 * character} or a {@linkplain CharPredicate character matching predicate}. A {@link Iterable}
 * view of these substrings is provided, which includes empty strings.
 *
 * <p>For example, this expression: <pre>   {@code
 *
 *   StringSplitter.on(',').split(" foo,bar,,   qux ")}</pre>
 *
 * ... yields an iterable containing {@code " foo"}, {@code "bar"}, {@code ""} and {@code "   qux
 * "}. Notice that the splitter does not remove whitespace around the separators.
 */
public final class StringSplitter {
    private final StringSplitter.Strategy strategy;
    private final boolean omitEmptyStrings;
    private final CharPredicate trimmer;
    /**
     * Maximum number of items returned; the last item takes the rest of the input.
     * Integer.MAX_VALUE, set by the one-argument constructor, means no practical limit.
     */
    private final int limit;

    private StringSplitter(StringSplitter.Strategy strategy) {
        // Defaults: keep empty strings, trim nothing and set no item limit.
        this(strategy, false, CharPredicate.none(), Integer.MAX_VALUE);
    }

    private StringSplitter(StringSplitter.Strategy strategy, boolean omitEmptyStrings, CharPredicate trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    /**
     * Returns a splitter that uses the given single-character separator. For example, {@code
     * StringSplitter.on(',').split("foo,,bar")} returns an iterable containing {@code ["foo", "", "bar"]}.
     */
    public static StringSplitter on(char separator) {
        return on(CharPredicate.is(separator));
    }

    /**
     * Returns a splitter that considers any single character matched by the given {@code
     * CharPredicate} to be a separator.
     *
     * @param separatorPredicate a {@link CharPredicate} that determines whether a character is a separator
     */
    public static StringSplitter on(CharPredicate separatorPredicate) {
        // Each call to iterator() builds a fresh SplittingIterator, so an Iterable from split can
        // be walked many times, each time from the start.
        return new StringSplitter(new StringSplitter.Strategy() {
            @Override
            public StringSplitter.SplittingIterator iterator(StringSplitter splitter, CharSequence toSplit) {
                return new StringSplitter.SplittingIterator(splitter, toSplit) {
                    @Override
                    int separatorStart(int start) {
                        return separatorPredicate.indexIn(toSplit, start);
                    }

                    @Override
                    int separatorEnd(int separatorPosition) {
                        // A separator here is always one character wide, so the next search begins
                        // just after it.
                        return separatorPosition + 1;
                    }
                };
            }
        });
    }

    /**
     * Splits {@code sequence} into string components and makes them available through an {@link
     * Iterable}, which may be lazily evaluated. If you want an eagerly computed {@link List}, use
     * {@link #splitToList(CharSequence)}.
     *
     * @param  sequence the sequence of characters to split
     * @return an iteration over the segments split from the parameter
     */
    public Iterable<String> split(final CharSequence sequence) {
        return new Iterable<String>() {
            @Override
            public Iterator<String> iterator() {
                return StringSplitter.this.splittingIterator(sequence);
            }

            @Override
            public String toString() {
                // Walks the whole sequence; e.g. splitting "a,b" on ',' prints "[a, b]".
                return TextJoiner.on(", ").appendTo(new StringBuilder().append('['), this).append(']').toString();
            }
        };
    }

    private Iterator<String> splittingIterator(CharSequence string) {
        return strategy.iterator(this, string);
    }

    /**
     * Splits {@code sequence} into string components and returns them as an immutable list. If you
     * want an {@link Iterable} which may be lazily evaluated, use {@link #split(CharSequence)}.
     *
     * @param sequence the sequence of characters to split
     * @return an immutable list of the segments split from the parameter
     */
    public List<String> splitToList(CharSequence sequence) {
        Iterator<String> iterator = splittingIterator(sequence);
        List<String> result = new ArrayList<>();
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        // Built eagerly and wrapped read-only, so callers cannot add or remove items.
        return Collections.unmodifiableList(result);
    }

    /**
     * Implements the behavior of {@link StringSplitter}.
     */
    interface Strategy {
        Iterator<String> iterator(StringSplitter splitter, CharSequence toSplit);
    }

    /**
     * Base for lazy splitting. Subclasses only find separators; this class does the trimming,
     * drops empty strings when asked, and applies the limit.
     */
    abstract static class SplittingIterator extends AbstractIterator<String> {
        final CharSequence toSplit;
        final CharPredicate trimmer;
        final boolean omitEmptyStrings;

        /**
         * Returns the first index in {@code toSplit} at or after {@code start} that contains the
         * separator.
         */
        abstract int separatorStart(int start);

        /**
         * Returns the first index in {@code toSplit} after {@code separatorPosition} that does not
         * contain a separator. This method is only invoked after a call to {@code separatorStart}.
         */
        abstract int separatorEnd(int separatorPosition);

        /**
         * Where the next separator search begins; -1 means the input is used up and the next call
         * ends iteration.
         */
        int offset = 0;
        /**
         * Items still allowed, counting the current one. It drops by one per returned item and
         * never for an omitted empty string.
         */
        int limit;

        protected SplittingIterator(StringSplitter splitter, CharSequence toSplit) {
            this.trimmer = splitter.trimmer;
            this.omitEmptyStrings = splitter.omitEmptyStrings;
            this.limit = splitter.limit;
            this.toSplit = toSplit;
        }

        @Override
        protected String computeNext() {
        /*
         * The returned string will be from the end of the last match to the beginning of the next
         * one. nextStart is the start position of the returned substring, while offset is the place
         * to start looking for a separator.
         */
            int nextStart = offset;
            while (offset != -1) {
                int start = nextStart;
                int end;

                // With no separator left, the current item runs to the end of the input.
                int separatorPosition = separatorStart(offset);
                if (separatorPosition == -1) {
                    end = toSplit.length();
                    offset = -1;
                } else {
                    end = separatorPosition;
                    offset = separatorEnd(separatorPosition);
                }
                if (offset == nextStart) {
          /*
           * This occurs when some pattern has an empty match, even if it doesn't match the empty
           * string -- for example, if it requires lookahead or the like. The offset must be
           * increased to look for separators beyond this point, without changing the start position
           * of the next returned substring -- so nextStart stays the same.
           */
                    offset++;
                    // Stepping past the end means no further separator can exist.
                    if (offset > toSplit.length()) {
                        offset = -1;
                    }
                    continue;
                }

                // Trimming only narrows [start, end) and never crosses into the separator.
                while (start < end && trimmer.matches(toSplit.charAt(start))) {
                    start++;
                }
                while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                    end--;
                }

                if (omitEmptyStrings && start == end) {
                    // Don't include the (unused) separator in next split string.
                    nextStart = offset;
                    continue;
                }

                // e.g. "a,b,c" with limit 2 yields "a" and then "b,c"; the tail is trimmed again
                // but never split.
                if (limit == 1) {
                    // The limit has been reached, return the rest of the string as the
                    // final item.  This is tested after empty string removal so that
                    // empty strings do not count towards the limit.
                    end = toSplit.length();
                    offset = -1;
                    // Since we may have changed the end, we need to trim it again.
                    while (end > start && trimmer.matches(toSplit.charAt(end - 1))) {
                        end--;
                    }
                } else {
                    limit--;
                }

                return toSplit.subSequence(start, end).toString();
            }
            // Reached only once offset is -1 and no item is pending.
            return endOfData();
        }
    }
}

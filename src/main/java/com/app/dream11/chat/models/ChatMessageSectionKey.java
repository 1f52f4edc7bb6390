/*
 * Immutable key that groups chat messages by a section date. Keys order by that date, and equality
 * and hash follow the same value.
 */
package com.app.dream11.chat.models;

public final class ChatMessageSectionKey implements Comparable<ChatMessageSectionKey> {
    private final long sectionDate;

    public final long getSectionDate() {
        return this.sectionDate;
    }

    public ChatMessageSectionKey(long sectionDate) {
        this.sectionDate = sectionDate;
    }

    @Override
    public int compareTo(ChatMessageSectionKey other) {
        long thisDate = this.sectionDate;
        long otherDate = other.sectionDate;
        // Sorts by ascending date, so 100 against 200 gives -1. It agrees with equals, which keeps
        // sorted maps and hash maps consistent. A null argument throws NullPointerException.
        return thisDate > otherDate ? 1 : (thisDate < otherDate ? -1 : 0);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ChatMessageSectionKey && ((ChatMessageSectionKey) other).sectionDate == this.sectionDate;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.sectionDate);
    }
}

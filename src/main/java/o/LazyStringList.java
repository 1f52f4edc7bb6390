/*
 * Holds a mutable list whose entries may be a String, a Utf8Bytes or a byte[], and converts an
 * entry to a String only when it is read. getString decodes an entry and writes the String back
 * into its slot, while invoke(int) does the reverse and writes a Utf8Bytes back, so a slot can
 * change form over time. Each structural change bumps modCount, so iterators inherited from
 * AbstractList fail fast on concurrent modification. Bulk adds from another LazyStringView copy
 * its raw entries and leave decoding to the first read.
 */
package o;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class LazyStringList extends AbstractList<Object> implements LazyStringView, RandomAccess {
    /**
     * Shared empty instance, exposed through the ReadOnlyStringView wrapper that invoke() returns.
     */
    public static final LazyStringView EMPTY = new LazyStringList().invoke();
    private final List<Object> list;

    public LazyStringList() {
        this.list = new ArrayList();
    }

    public LazyStringList(LazyStringView lazyStringView) {
        this.list = new ArrayList(lazyStringView.size());
        addAll(lazyStringView);
    }

    /**
     * The decoded String replaces the stored entry only when the conversion reports it can be
     * reused: extraCallbackWithResult() for a Utf8Bytes, Utf8.isValid for a byte array. Otherwise
     * every call decodes the entry again.
     */
    public String getString(int n) {
        Object object = this.list.get(n);
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof Utf8Bytes) {
            object = (Utf8Bytes)object;
            String string2 = ((Utf8Bytes)object).onNavigationEvent();
            if (((Utf8Bytes)object).extraCallbackWithResult()) {
                this.list.set(n, string2);
            }
            return string2;
        }
        byte[] bytes = (byte[])object;
        String string3 = Utf8.invokeSuspend(bytes);
        if (Utf8.isValid(bytes)) {
            this.list.set(n, string3);
        }
        return string3;
    }

    @Override
    public int size() {
        return this.list.size();
    }

    @Override
    public Object get(int n) {
        return this.getString(n);
    }

    /**
     * Only String values are accepted; anything else fails the cast with ClassCastException.
     * Replacing an entry is not a structural change, so modCount stays the same.
     */
    @Override
    public Object set(int n, Object object) {
        return this.setString(n, (String)object);
    }

    public String setString(int n, String string2) {
        return LazyStringList.toStr(this.list.set(n, string2));
    }

    @Override
    public void add(int n, Object object) {
        this.addString(n, (String)object);
    }

    public void addString(int n, String string2) {
        this.list.add(n, string2);
        ++this.modCount;
    }

    @Override
    public boolean addAll(Collection<?> object) {
        return this.addAll(this.size(), object);
    }

    @Override
    public boolean addAll(int n, Collection<?> collection) {
        Collection collection2 = collection;
        // Taking the raw list of a LazyStringView keeps its entries undecoded, instead of forcing
        // a String conversion through its get.
        if (collection instanceof LazyStringView) {
            collection2 = ((LazyStringView)collection).invokeSuspend();
        }
        boolean bl = this.list.addAll(n, collection2);
        ++this.modCount;
        return bl;
    }

    @Override
    public Object remove(int n) {
        Object object = this.list.remove(n);
        ++this.modCount;
        return LazyStringList.toStr(object);
    }

    public String removeString(int n) {
        Object object = this.list.remove(n);
        ++this.modCount;
        return LazyStringList.toStr(object);
    }

    @Override
    public void clear() {
        this.list.clear();
        ++this.modCount;
    }

    @Override
    public void create(Utf8Bytes bytes) {
        this.list.add(bytes);
        ++this.modCount;
    }

    /**
     * Converts the entry to a Utf8Bytes and writes it back only when toLambda produced a new
     * object, so later calls return the same instance.
     */
    @Override
    public Utf8Bytes invoke(int n) {
        Object object = this.list.get(n);
        Utf8Bytes bytes = LazyStringList.toLambda(object);
        if (bytes != object) {
            this.list.set(n, bytes);
        }
        return bytes;
    }

    /**
     * Turns a removed or replaced raw entry into its String form without touching the list.
     */
    private static String toStr(Object object) {
        if (object instanceof String) {
            return (String)object;
        }
        if (object instanceof Utf8Bytes) {
            return ((Utf8Bytes)object).onNavigationEvent();
        }
        return Utf8.invokeSuspend((byte[])object);
    }

    private static Utf8Bytes toLambda(Object object) {
        if (object instanceof Utf8Bytes) {
            return (Utf8Bytes)object;
        }
        if (object instanceof String) {
            return Utf8Bytes.create((String)object);
        }
        return Utf8Bytes.create((byte[])object);
    }

    @Override
    public List<?> invokeSuspend() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public LazyStringView invoke() {
        return new ReadOnlyStringView(this);
    }
}

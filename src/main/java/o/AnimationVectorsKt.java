/*
 * Holds a list of text elements whose stored form can be a String, a byte array or an
 * AnimationVector4D, and converts each one on demand. getString and the List accessors turn an
 * element into a String, writing the result back only when the conversion check passes.
 * create(index) turns it into an AnimationVector4D and writes back whenever a new object results.
 * Bulk copies from another LazyTextList move the raw stored forms without converting them.
 * Structural changes bump modCount so that iterators from AbstractList fail fast.
 */
package o;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public class AnimationVectorsKt extends AbstractList implements LazyTextList, RandomAccess {

    /**
     * Shared empty instance, wrapped by invokeSuspend in an UnmodifiableTextList.
     */
    public static final LazyTextList invoke = new AnimationVectorsKt().invokeSuspend();
    /**
     * Anything that is neither a String nor an AnimationVector4D is cast to byte[] during
     * conversion, so other element types throw ClassCastException.
     */
    private final List<Object> items;

    public AnimationVectorsKt() {
        this.items = new ArrayList();
    }

    /**
     * addAll unwraps the source through its invoke() view, so elements are copied in their stored
     * form and none are decoded.
     */
    public AnimationVectorsKt(LazyTextList other) {
        this.items = new ArrayList(other.size());
        addAll(other);
    }

    @Override // o.LazyTextList
    public List<?> invoke() {
        // Returns a read-only view rather than a copy, so it reflects later changes to this list.
        return Collections.unmodifiableList(this.items);
    }

    @Override // o.LazyTextList
    public LazyTextList invokeSuspend() {
        return new UnmodifiableTextList(this);
    }

    @Override // java.util.AbstractList, java.util.List
    public void add(int index, Object o) {
        // The cast rejects non-String values with ClassCastException.
        invokeSuspend(index, (String) o);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object get(int index) {
        return getString(index);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object remove(int index) {
        return invoke(index);
    }

    @Override // java.util.AbstractList, java.util.List
    public Object set(int index, Object o) {
        return setString(index, (String) o);
    }

    // Decodes the stored element to a String, caching it when the conversion is lossless.
    public String getString(int index) {
        Object o = this.items.get(index);
        if (o instanceof String) {
            return (String) o;
        }
        if (!(o instanceof AnimationVector4D)) {
            byte[] bytes = (byte[]) o;
            String s = ArcAnimationSpec.create(bytes);
            if (ArcAnimationSpec.invoke(bytes)) {
                this.items.set(index, s);
            }
            return s;
        }
        AnimationVector4D bs = (AnimationVector4D) o;
        String s2 = bs.onNavigationEvent();
        if (bs.extraCallback()) {
            this.items.set(index, s2);
        }
        return s2;
    }

    @Override // java.util.AbstractList, java.util.Collection, java.util.List
    public int size() {
        return this.items.size();
    }

    /**
     * The old element is converted for the return value only; setString does not bump modCount
     * because the size is unchanged.
     */
    public String setString(int index, String s) {
        Object o = this.items.set(index, s);
        return toStringValue(o);
    }

    public void invokeSuspend(int index, String s) {
        this.items.add(index, s);
        this.modCount++;
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public boolean addAll(Collection c) {
        return addAll(size(), c);
    }

    @Override // java.util.AbstractList, java.util.List
    public boolean addAll(int index, Collection c) {
        // Unwrapping passes byte arrays and vectors through as they are, so they stay lazily
        // decoded in this list too.
        if (c instanceof LazyTextList) {
            c = ((LazyTextList) c).invoke();
        }
        boolean result = this.items.addAll(index, c);
        this.modCount++;
        return result;
    }

    public String invoke(int index) {
        Object o = this.items.remove(index);
        this.modCount++;
        return toStringValue(o);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.List
    public void clear() {
        this.items.clear();
        this.modCount++;
    }

    @Override // o.LazyTextList
    public void invoke(AnimationVector4D value) {
        this.items.add(value);
        this.modCount++;
    }

    /**
     * Unlike getString, the converted vector is always stored back when it is a new object; an
     * element that is already a vector fails the identity check and is not rewritten.
     */
    @Override // o.LazyTextList
    public AnimationVector4D create(int index) {
        Object o = this.items.get(index);
        AnimationVector4D b = toVector(o);
        if (b != o) {
            this.items.set(index, b);
        }
        return b;
    }

    private static String toStringValue(Object o) {
        if (o instanceof String) {
            return (String) o;
        }
        // The checks run in order String, then AnimationVector4D; anything else is treated as
        // bytes and decoded through ArcAnimationSpec.create.
        return o instanceof AnimationVector4D ? ((AnimationVector4D) o).onNavigationEvent() : ArcAnimationSpec.create((byte[]) o);
    }

    private static AnimationVector4D toVector(Object o) {
        if (o instanceof AnimationVector4D) {
            return (AnimationVector4D) o;
        }
        return o instanceof String ? AnimationVector4D.invokeSuspend((String) o) : AnimationVector4D.invokeSuspend((byte[]) o);
    }
}

package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * A collection that may hold an element many times and tracks how many; the counted add, remove
 * and setCount report the count before the change.
 */
public interface CountedCollection<E> extends Collection<E> {
  // Query Operations

  /**
   * Returns the number of occurrences of an element in this collection.
   *
   * @param element the element to look for
   * @return the number of occurrences of the element
   */
  public int count(Object element);

  // Modification Operations

  /**
   * Adds a number of occurrences of the specified element to this collection.
   *
   * @param element           the element to add
   * @param occurrencesToAdd  the number of occurrences to add
   * @return the count of the element before the operation
   */
  public int add(E element, int occurrencesToAdd);

  /**
   * Adds a single occurrence of the specified element to this collection.
   *
   * @param element  the element to add one occurrence of
   */
  public boolean add(E element);

  /**
   * Removes a number of occurrences of the specified element from this collection.
   *
   * @param element             the element to remove occurrences of
   * @param occurrencesToRemove the number of occurrences of the element to remove
   * @return the count of the element before the operation
   */
  public int remove(Object element, int occurrencesToRemove);

  /**
   * Removes a single occurrence of the specified element from this collection.
   *
   * @param element  the element to remove one occurrence of
   */
  public boolean remove(Object element);

  /**
   * Adds or removes the necessary occurrences of an element such that the element attains the
   * desired count.
   *
   * @param element the element to add or remove occurrences of
   * @param desiredCount the desired count of the element
   * @return the count of the element before this call
   */
  int setCount(E element, int desiredCount);

  /**
   * Conditionally sets the count of an element to a new value, provided that the element has the
   * expected current count.
   *
   * @param element the element to conditionally set the count of
   * @param expectedOldCount the expected current count of the element
   * @param newCount the desired count of the element
   */
  boolean setCount(E element, int expectedOldCount, int newCount);

  // Views

  /**
   * Returns the set of distinct elements contained in this collection.
   *
   * @return a view of the distinct elements contained in this collection
   */
  public Set<E> elementSet();

  /**
   * Returns the contents of this collection grouped into {@link CountEntry} instances, each
   * providing an element and the count of that element.
   *
   * @return a view of the collection contents described above
   */
  public Set<CountEntry<E>> entrySet();

  // Comparison Operations

  @Override
  public boolean equals(Object object);

  /**
   * Redeclared with equals so both form part of this interface's contract.
   */
  @Override
  public int hashCode();

  /**
   * One entry per distinct element, pairing the element with its current count.
   */
  public interface CountEntry<E> {
    /* Returns the count of the associated element. */
    public int getCount();

    /* Returns the element corresponding to this entry. */
    public E getElement();

    /* Returns a string representation of this entry. */
    public String toString();
  }

  // Common interface methods

  @Override
  public int size();

  @Override
  public boolean containsAll(Collection<?> elements);

  @Override
  public boolean contains(Object element);

  @Override
  public Iterator<E> iterator();
}

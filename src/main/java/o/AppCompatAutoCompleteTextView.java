/*
 * Declares four int queries and one boolean create method.
 */
package o;

public interface AppCompatAutoCompleteTextView {
    int getCapacity();

    boolean create();

    int getItemCount();

    int invoke();

    int invokeSuspend();
}

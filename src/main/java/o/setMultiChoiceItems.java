package o;

/** What the core component's shared setAdapter is of. */
public interface setMultiChoiceItems {
}

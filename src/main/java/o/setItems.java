package o;

/** The core component's shared setAdapter (CoreModule hands out this one instance). */
public final class setItems implements setAdapter<setMultiChoiceItems> {
    public static final setItems valueOf = new setItems();

    private setItems() {
    }
}

package core;

/** What WebContentDialog shows: its id, its cancel mode (-1: it can't be cancelled) and its container's look. */
public class DialogConfig {
    public String id;
    public Integer cancelMode;
    public Appearance appearance = new Appearance();

    public static class Appearance {
        public Container container = new Container();
    }

    public static class Container {
        public String backgroundColor;
        /** The corners' radius, in dp (0: square). */
        public int cornerRadius;
    }
}

package o;

/** Provides the app's core component (the Application does, and screens and fragments hand it on). */
public interface CoreComponentProvider {
    CoreComponent provideCoreComponent();
}

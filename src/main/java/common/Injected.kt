package common

/** Marks a screen's field that its injector (Injector) fills. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class Injected

package o

/** An event to the JavaScript app, by its name. */
class `ConstraintReference$IncorrectConstraintException`(val name: String)

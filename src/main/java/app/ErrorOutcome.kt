/*
 * Carries a failure's throwable as an Outcome whose name() stays null.
 */
package app

class ErrorOutcome constructor(val throwable: Throwable):Outcome{
   private var name:String?=null
    override fun name(): String? {
        return  name
    }
}

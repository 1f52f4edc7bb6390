/*
 * Runs a one-shot retry timer for a dampened ad request, backing off along Fibonacci numbers of
 * minutes up to maxDampenSleepValue. dampenAdRequest posts a delayed callback on the main looper.
 * When the callback fires, it clears the halt flag, moves to the next step and notifies the
 * listener. setRequestAttribute must be called before getRequestAttributes, because the field is
 * lateinit.
 */
package com.dorvero.ng.request.advisor

import android.os.Handler
import android.os.Looper
import com.dorvero.ng.utilities.VmaxLogger

class DampeningRequest(
    private val maxDampenSleepValue : Int = 13
){

    /**
     * With the default of 13 this is [1, 2, 3, 5, 8, 13]; the loop adds a+b only while it stays
     * within the limit, so 1 appears once.
     */
    private var fibonacciNumbersInGivenRange = listOf<Int>()

    var tagId: String = ""

    private var currentDampeningValue: Int = 1

    private lateinit var reqAttributes: DampeningRequestAttribute

    private var isRequestHalted = false

    private var requestListener: DampeningRequestListener? = null

    private fun generateFibonacciNumbers() : List<Int> {
        var a = 0
        var b = 1

        val fibonacciNumbers = mutableListOf<Int>()

        while (a + b <= maxDampenSleepValue) {
            val nextTerm = a + b
            fibonacciNumbers.add(nextTerm)

            a = b
            b = nextTerm
        }

        VmaxLogger.showErrorLog("Fibonacci Numbers $fibonacciNumbers")

        return fibonacciNumbers

    }

    init {
        fibonacciNumbersInGivenRange = generateFibonacciNumbers()
    }

    /**
     * Returns the first step above the current one, e.g. 3 → 5, and stays on the last step once it
     * is reached, so with the defaults 13 repeats.
     */
    private fun getNextFibonacciValue(): Int {
        if(currentDampeningValue == fibonacciNumbersInGivenRange[fibonacciNumbersInGivenRange.size-1]){
            return currentDampeningValue
        }
        for(value in fibonacciNumbersInGivenRange){
            if(currentDampeningValue < value){
                return value
            }
        }
        return -1
    }

    private fun haltAdRequest() {

        // currentDampeningValue is a number of minutes
        Handler(Looper.getMainLooper()).postDelayed({
            isRequestHalted = false;
            // The wait just finished used the value from before this advance, so the first wait is
            // 1 minute and the next is 2.
            currentDampeningValue = getNextFibonacciValue()

            requestListener?.attemptAdRequest(this)
        }, currentDampeningValue * 60 * 1000L)

    }

    fun dampenAdRequest() {
        // Prevents a second timer from being posted while one is pending.
        if(isRequestHalted){
            return
        }
        isRequestHalted = true
        VmaxLogger.showErrorLog("Dampening adRequest for $currentDampeningValue minutes.")
        haltAdRequest()
    }

    fun resetDampen(){
        currentDampeningValue = 1
    }

    fun setRequestAttribute(reqAttributes: DampeningRequestAttribute){
        this.reqAttributes = reqAttributes
    }

    fun getRequestAttributes() : DampeningRequestAttribute {
        return reqAttributes;
    }

    fun setDampeningRequestListener(listener : DampeningRequestListener){
        requestListener = listener
    }

    /**
     * With the listener cleared, a pending callback only updates state and calls nothing.
     */
    fun releaseObject(){
        requestListener = null
    }

}

package com.alralin.commons.pay_instrument

/** An element of a payment section. */
abstract class Element

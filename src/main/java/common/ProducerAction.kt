/*
 * Wraps a Producer as an Action and exposes that producer as a public property.
 */
package common

class ProducerAction<D : Production.Creator>(val producer: Producer<D>) : Action

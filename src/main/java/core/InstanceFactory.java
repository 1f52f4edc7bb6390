/*
 * Declares one factory method that builds an object from one argument.
 */
package core;

interface InstanceFactory {
    Object newInstance(Object argument);
}

/*
 * Buffer that names, through generics, its own type and its matching X420Buffer type.
 */
package o;

public interface OffsetBuffer<BUFFER extends OffsetBuffer<BUFFER, BUFFERX420>, BUFFERX420 extends X420Buffer<BUFFERX420>> extends Buffer<BUFFER> {}

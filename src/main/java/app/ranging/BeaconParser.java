/*
 * Declares an empty generic parser contract, parameterised by PACKET_TYPE, with no methods.
 */
package app.ranging;

public interface BeaconParser<PACKET_TYPE> {}

/*
 * Declares an empty recognizer contract; implementers have no methods to provide.
 */
package app.ranging;

public interface BeaconRecognizer {}

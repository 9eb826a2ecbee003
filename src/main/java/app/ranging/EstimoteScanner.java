/*
 * Declares an empty scanner contract with no methods to implement.
 */
package app.ranging;

public interface EstimoteScanner {}

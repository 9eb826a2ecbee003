package app.ranging;

/**
 * Declares no members; holders fix KEY to String and leave VALUE open.
 */
public interface RssiSmootherCache<KEY, VALUE> {}

package app.ranging;

/**
 * Holders fix KEY to String and leave VALUE open.
 */
public interface RssiSmootherCache<KEY, VALUE> {

  VALUE get(KEY key);
}

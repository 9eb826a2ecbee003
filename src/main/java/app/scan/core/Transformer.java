package app.scan.core;

/**
 * The scan settings and filter factories' name for {@link app.beacons.core.common.Transformer}.
 */
public interface Transformer<T> extends app.beacons.core.common.Transformer<T> {
}

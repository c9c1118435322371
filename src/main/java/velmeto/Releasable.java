package velmeto;

/**
 * A single release hook.
 */
public interface Releasable {
    void release();
}

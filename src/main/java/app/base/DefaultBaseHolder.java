package app.base;

import util.throwable.ThrowableSuppressionStrategy;

/**
 * Adds nothing to ThrowableSuppressionStrategy and exists only as a concrete subclass of it.
 */
public class DefaultBaseHolder extends ThrowableSuppressionStrategy {
}

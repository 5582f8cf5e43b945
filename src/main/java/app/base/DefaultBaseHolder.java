package app.base;

import a1.f_2;

/**
 * Adds nothing to f_2 and exists only as a concrete subclass of it.
 */
public class DefaultBaseHolder extends f_2 {
}

package carousel.legacy;

/**
 * Deprecated empty subclass; adds nothing to its superclass.
 */
@Deprecated
public final class LegacyCompatAlias extends t4.c_2 {
}

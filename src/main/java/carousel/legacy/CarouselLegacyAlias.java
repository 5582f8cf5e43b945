package carousel.legacy;

/**
 * Deprecated empty subclass; adds nothing to its superclass.
 */
@Deprecated
public final class CarouselLegacyAlias extends u4.a_2 {
}

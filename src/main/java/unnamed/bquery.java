package unnamed;

/**
 * The focus that the screen toggles (ToggleScreenTask, ToggleScreenAltTask) take away: when
 * the canvas is switched while it is set, the component gets the keys back and the focus is
 * dropped.
 */
final class bquery {
    /** Whether the focus is held. */
    public static boolean focused;
}

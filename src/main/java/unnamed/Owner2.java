package unnamed;

/** Owner of the screen-reset action (ResetStateAction): the screen it was created on, not kept. */
public class Owner2 {
}

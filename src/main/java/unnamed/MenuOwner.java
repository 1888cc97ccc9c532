package unnamed;

/**
 * Owner of the menu set-up (MenuInitializer) and of its cancel (ResetTask3): the screen they were
 * created on; neither keeps it.
 */
public class MenuOwner {
}

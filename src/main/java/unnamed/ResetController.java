package unnamed;

/** Owner of the world-reset task (ResetTask4): the screen whose content is reset. */
public class ResetController {
}

package unnamed;

/**
 * Owner of the menu-choice send (RefreshTask) and of request 2 (ExitAction): the screen whose
 * panel's selected row is the choice sent.
 */
public class Launcher {
    /** The panel whose selectedIndex RefreshTask sends. */
    public GameScreen context;

    public Launcher(GameScreen context) {
        this.context = context;
    }
}

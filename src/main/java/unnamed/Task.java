package unnamed;

/**
 * The one callback of the program: menu entries, soft keys, dialog buttons and the mod's toggles.
 */
public interface Task {

    void execute();
}

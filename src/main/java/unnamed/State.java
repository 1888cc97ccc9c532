package unnamed;

/**
 * Owner of the setting send (SettingCommand) and of the exit (ExitTask2): the setting chosen, whose
 * value SettingCommand sends.
 */
public class State {
    /** The setting's value. */
    public int value;

    public State(int value) {
        this.value = value;
    }
}

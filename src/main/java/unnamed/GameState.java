package unnamed;

/**
 * Owner of the flag confirm dialogs (ApplyFlagsTask, NotifyFlagsTask, ClearFlagsTask,
 * ResetFlagsTask): a slot and its level, which the first two send with code 0, whether a change is
 * still unsent, and the mode the last two set back to 0.
 */
public class GameState {
    public int slot;
    public int level;
    public boolean dirty;
    public byte mode;
}

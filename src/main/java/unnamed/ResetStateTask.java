/*
 * Task that resets the player profile held by the given MenuContext. It first sets the session
 * data state with 2 and 100 and closes the open dialog. It then clears the profile's count and its
 * visible, active and enabled flags. Health and mana go back to their maxima, score, kills and
 * deaths to 0, and messages, items and notes are emptied.
 */
package unnamed;

final class ResetStateTask implements Task {
    public MenuContext state;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    @Override
    public void execute() {
        final World session = Game.SessionState;
        session.data.setState((byte)ResetStateTask.constants[0], (byte)ResetStateTask.constants[1]);
        Game.closeDialog();
        ByteUtil.setCount(this.state.profile, ResetStateTask.constants[2]);
        ByteUtil.setVisible(this.state.profile, ResetStateTask.constants[2] != 0);
        ByteUtil.setActive(this.state.profile, ResetStateTask.constants[2] != 0);
        ByteUtil.setEnabled(this.state.profile, ResetStateTask.constants[2] != 0);
        // Health and mana are refilled to their maxima rather than zeroed.
        this.state.profile.health = this.state.profile.maxHealth;
        this.state.profile.mana = this.state.profile.maxMana;
        this.state.profile.score = ResetStateTask.constants[2];
        this.state.profile.kills = this.state.profile.deaths = ResetStateTask.constants[2];
        // A null messages or notes array is skipped; otherwise each slot becomes an empty string,
        // not null.
        if (isNotNull(this.state.profile.messages)) {
            for (int i = ResetStateTask.constants[2]; !isAtLeast(i, this.state.profile.messages.length); i = (byte)(i + ResetStateTask.constants[3])) {
                this.state.profile.messages[i] = "";
            }
        }
        // items has no null check, so the profile must always carry a list here.
        this.state.profile.items.removeAllElements();
        if (isNotNull(this.state.profile.notes)) {
            for (int i = ResetStateTask.constants[2]; !isAtLeast(i, this.state.profile.notes.length); i = (byte)(i + ResetStateTask.constants[3])) {
                this.state.profile.notes[i] = "";
            }
        }
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }
    
    private static void initConstants() {
        constants = new int[4];
        ResetStateTask.constants[0] = 2;
        ResetStateTask.constants[1] = 100;
        ResetStateTask.constants[2] = 0;
        ResetStateTask.constants[3] = 1;
    }
    
    public ResetStateTask(final MenuContext state) {
        this.state = state;
    }
}

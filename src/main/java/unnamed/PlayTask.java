package unnamed;

/**
 * "Đập" in the smash menu (MenuBuilder5, SettingsMenu, ListBuilder): smashes the item put in the
 * item tools' panel once. It is the pass the "Đập Auto" Lan toggles (LightningLan05Task...) repeat:
 * the item's first line goes out with its lock flag, the server rolls the other lines and answers
 * with the item's option text (GameSession.authToken); the panel then reads the lines again.
 */
public final class PlayTask implements Task {
    public ActionSender owner;

    public PlayTask(ActionSender owner) {
        this.owner = owner;
    }

    public final void execute() {
        ActionSender.selectedEntry = (RecordEntry) ActionSender.entries.elementAt(0);
        ActionSender.activeProfile = GameSession.currentProfile;
        ManagedSender.getInstance().sendEntryAction(ActionSender.activeProfile.id, 1, ActionSender.selectedEntry.key,
                ActionSender.selectedEntry.active ? 1 : 0);
        this.owner.setMode(this.owner.mode, true);
    }

    /**
     * The play of the item tools' panel (ActionSender.session) under the names its dialog tasks
     * use: screen (CloseAction, ViewUpdater) and playScreen (WaitAction).
     */
    public final PlayScreen screen = ActionSender.session;
    public final PlayScreen playScreen = ActionSender.session;
}

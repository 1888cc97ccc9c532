package unnamed;

/**
 * A play of the item tools' panel (ActionSender.session; PlayTask's screen and playScreen in
 * CloseAction, ViewUpdater and WaitAction): its id, which its moves carry; whether a move is out
 * and the line the panel shows meanwhile; the view whose handler runs when the play's dialog
 * closes; the panel whose list is read again before the play's menu closes.
 */
public final class PlayScreen {
    /** The play's id the moves carry (WaitAction); -1 while the server gave none. */
    public int sessionId = -1;
    /** Whether a move is out (WaitAction sets it); the item tools' panel then shows statusText. */
    public boolean playing;
    public String statusText = "";
    /** The view is the play itself; its handler reads the item tools' lines again, as after a smash. */
    public final PlayScreen view = this;
    public final Runnable handler = new Runnable() {
        public void run() {
            ActionSender.getInstance().setMode(ActionSender.getInstance().mode, true);
        }
    };
    /** The in-game panel, whose item list is kept in range (GameScreen.refresh). */
    public final GameScreen panel = Opcodes.getInstance();
}

/*
 * Sends the stored items, index and others together with the session id and -1, then marks the
 * play screen as playing and shows a waiting message.
 */
package unnamed;

import java.util.Vector;

final class WaitAction implements Task {
    public final Vector others;
    public PlayTask owner;
    public final Vector items;
    public final int index;

    public WaitAction(PlayTask owner, Vector items, int index, Vector others) {
        this.owner = owner;
        this.items = items;
        this.index = index;
        this.others = others;
    }

    public final void execute() {
        // The payload is fixed at construction, so running the task again sends the same data.
        ManagedSender.getInstance().sendParsedPairs(ActionSender.session.sessionId, this.items, this.index, this.others, -1);
        this.owner.playScreen.playing = true;
        this.owner.playScreen.statusText = "Xin ch\u1edd";
        ActionSender.waiting = false;
        Game.showMessage("Xin ch\u1edd");
    }
}

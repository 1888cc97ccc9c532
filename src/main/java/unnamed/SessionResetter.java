/*
 * Task whose execute clears Game.currentDialog by setting it null.
 */
package unnamed;

final class SessionResetter implements Task {

    public SessionResetter() {
    }

    public final void execute() {
        Game.currentDialog = null;
    }
}

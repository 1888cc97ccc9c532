/*
 * Task that resets Game.sessionState, clears the static ScrollTextScreen.instance and drops the
 * owner's line array, in that order.
 */
package unnamed;

final class ClearSession implements Task
{
    public ScrollTextScreen owner;
    
    public ClearSession(final ScrollTextScreen owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        Game.sessionState.clear();
        ScrollTextScreen.instance = null;
        this.owner.lines = null;
    }
}

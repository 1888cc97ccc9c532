package unnamed;

final class ClearSession implements Task
{
    public GuideScreen owner;
    
    public ClearSession(final GuideScreen owner) {
        this.owner = owner;
    }
    
    /**
     * Clears the session state first, then the GuideScreen instance, then this screen's lines.
     */
    public final void execute() {
        Game.sessionState.clear();
        GuideScreen.clearInstance((GuideScreen) null);
        this.owner.lines = null;
    }
}

package unnamed;

final class ResumeAction implements Task
{
    public Controller owner;
    
    public ResumeAction(final Controller owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        // Runs the close item's action first, then resumes the game.
        this.owner.screen.screen.closeItem.action.execute();
        Game.closeDialog();
    }
}

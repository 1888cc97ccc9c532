/*
 * Runs the close item's action on owner.menu.game, then Game.closeDialog, in that order.
 */
package unnamed;

class ResumeAction implements Task
{
    public SelectionHandler owner;
    
    public ResumeAction(final SelectionHandler owner) {
        this.owner = owner;
    }
    
    public final void execute() {
        this.owner.menu.game.closeItem.action.execute();
        Game.closeDialog();
    }
}

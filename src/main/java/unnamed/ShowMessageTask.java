package unnamed;

import game.GameMidlet;

/**
 * Confirm action that hands the stored link to GameMidlet.openLink.
 */
final class ShowMessageTask implements Task
{
    public final String link;
    
    public final void execute() {
        GameMidlet.openLink(this.link);
    }
    
    public ShowMessageTask(final LogoutTask owner, final String link) {
        this.link = link;
    }
}

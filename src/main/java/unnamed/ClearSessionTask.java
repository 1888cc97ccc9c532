package unnamed;

/**
 * Cancel branch of the LogoutTask confirm: clears the pending next screen.
 */
final class ClearSessionTask implements Task
{
    public final void execute() {
        Game.currentDialog = null;
    }
    
    public ClearSessionTask(final LogoutTask owner) {
    }
}

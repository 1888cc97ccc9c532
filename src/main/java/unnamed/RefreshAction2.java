package unnamed;

/**
 * Menu task that refreshes its owning context using the UI state's current mode.
 */
final class RefreshAction2 implements Task {

    public Context owner;

    public RefreshAction2(Context owner) {
        this.owner = owner;
    }

    public final void execute() {
        
        Context.refresh(this.owner, Game.UiState.mode);
    }
    
}

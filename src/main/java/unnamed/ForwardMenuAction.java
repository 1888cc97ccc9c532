package unnamed;

// Action that passes the current menu on to the screen
final class ForwardMenuAction implements Task {

    public Context screen;

    public ForwardMenuAction(Context ctx) {
        this.screen = ctx;
    }

    public final void execute() {
        Context.openMenu(screen, Game.uiState.items);
    }
}

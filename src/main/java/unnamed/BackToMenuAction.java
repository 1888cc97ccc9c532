package unnamed;

// Action that hands the current menu back to the screen
final class BackToMenuAction implements Task {

    public Context screen;

    public BackToMenuAction(Context ctx) {
        this.screen = ctx;
    }

    public final void execute() {
        // currentMenu is read when the action runs, not when it is built.
        Context.backToMenu(screen, Game.uiState.items);
    }
}

package unnamed;

final class ClearScreenTask implements Task {
    @Override
    public final void execute() {
        Game.currentScreen = null;
    }

    /**
     * The screen argument is ignored, and execute only clears the current screen.
     */
    public ClearScreenTask(Logger screen) {
    }
}

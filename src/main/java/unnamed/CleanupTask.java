package unnamed;

final class CleanupTask implements Task {
    public final void execute() {
        Game.clearState();
        Game.current.reset();
        Connection2.getInstance().close();
        Display2.show(0, null);
        Background.getInstance().stop();
    }

    /**
     * The game argument is not kept; run uses static access only.
     */
    public CleanupTask(Game game) {
    }
}

package unnamed;

/**
 * Task wrapper that exits the game when run.
 */
final class ExitTask2 implements Task
{
    public final void execute() {
        Game.exit();
    }
    
    public ExitTask2(final State state) {
    }
}

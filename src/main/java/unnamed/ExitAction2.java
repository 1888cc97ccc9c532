package unnamed;

/**
 * Calls menu.b.a() on the held Opcodes and then Game.closeDialog().
 */
final class ExitAction2
        implements Task {
    public Opcodes game;

    public ExitAction2(Opcodes opcodes) {
        game = opcodes;
    }

    public final void execute() {
        game.closeCommand.action.execute();
        Game.closeDialog();
    }
}

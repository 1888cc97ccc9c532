/*
 * Moves one record entry to (posX, posY) on the Opcodes panel. The choice between the plain move
 * and the turn move uses the shared Opcodes.turnFlag as it stands when execute runs, not when the
 * task is built.
 */
package unnamed;

final class ItemMoveTask implements Task {
    public final RecordEntry item;
    public Opcodes game;
    public final int posX;
    public final int posY;

    public ItemMoveTask(Opcodes game, RecordEntry item, int posX, int posY) {
        this.game = game;
        this.item = item;
        this.posX = posX;
        this.posY = posY;
    }

    private static boolean isNonZero(int turnFlag) {
        return turnFlag != 0;
    }

    @Override
    public final void execute() {
        // turn flag 0 or 2 uses the plain move, any other value the turn move
        if (!isNonZero(Opcodes.turnFlag) || isEqual(Opcodes.turnFlag, constants[0])) {
            this.game.moveItem(this.item.key, this.posX, this.posY);
        } else {
            this.game.moveItemOnTurn(item.key, this.posX, this.posY);
        }

    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static int[] constants;
    private static void initConstants() {
        ItemMoveTask.constants = new int[1];
        // Evaluates to (1|1)<<1 = 2, the one non-zero flag value that still takes the plain move.
        ItemMoveTask.constants[0] = (" ".length() | " ".length()) << " ".length();
    }
    static {
        initConstants();
    }
}

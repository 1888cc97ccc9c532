package unnamed;

import java.util.Vector;

final class LobbyRefreshTask implements Task {
    private static int[] constants;
    public Game2 game;

    private static boolean isPositive(int i) {
        return (i > 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isZero(int i) {
        return (i == 0) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    @Override // unnamed.Task
    public final void execute() {
        Vector vector = new Vector();
        if (isPositive(game.records.size())) {
            RecordData2 record = (RecordData2) game.records.elementAt(Game2.selectedIndex(game));
            if (isZero(record.kind)) {
                vector.addElement(game.primaryItem);
                if (((0xf6 ^ 0xb5) & ~(0xd6 ^ 0x95)) != 0) {
                    return;
                }
            } else if (!isNotEqual(record.kind, constants[0]) || isEqual(record.kind, constants[1])) {
                vector.addElement(game.secondaryItem);
            }
            Game.Renderer.showMenu(vector, constants[2]);
        }
    }

    private static void initConstants() {
        constants = new int[3];
        constants[0] = " ".length() << " ".length();
        constants[1] = "   ".length();
        constants[2] = "   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length());
    }

    private static boolean isEqual(int i, int i2) {
        return (i == i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    private static boolean isNotEqual(int i, int i2) {
        return (i != i2) ? "".length() + 1 >= 0 : "".length() + 1 < 0;
    }

    public LobbyRefreshTask(Game2 game2) {
        game = game2;
    }
    static {
        initConstants();
    }
}

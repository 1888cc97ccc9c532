/*
 * Runs as a task whose mode picks the action. Mode 2 opens a two-item menu, 3 flips
 * RecordManager.enabled and 4 shows RecordManager.reader. Any other mode runs LevelSelect(1) and
 * then stores the mode in Game.menu.mode. The menu's items are MenuCommands with modes 3 and 4, so
 * choosing one re-enters execute with that mode. modeA and modeB expose the values 2 and 0.
 */
package unnamed;

import java.util.Vector;

public class MenuCommand
        implements Task {

    public static int modeA;
    private static int[] constants;
    public static int modeB;
    public int mode;

    static {
        initConstants();
        modeA = constants[0];
        modeB = constants[1];
    }

    public void execute() {
        if (isEqual(mode, constants[0])) {
            showMenu();
        } else if (isEqual(mode, constants[2])) {
            toggleFlag();
        } else if (isEqual(mode, constants[3])) {
            quit();
        } else {
            new LevelSelect(constants[4]).execute();
            // The mode is recorded only in this fallback branch, after LevelSelect(1) has run.
            Game.menu.mode = mode;
        }
    }

    public void showMenu() {
        String text;
        Vector commands = new Vector();
        // The first item's label reflects the current flag: one text when enabled, the other when
        // not, and choosing it runs the toggle.
        if (isNonZero(RecordManager.enabled ? 1 : 0)) {
            text = "T\u1eaft";
        } else {
            text = "B\u1eadt";
        }
        commands.addElement(new MenuItem(text, new MenuCommand(constants[2])));
        commands.addElement(new MenuItem("N\u1ed9i dung", new MenuCommand(constants[3])));
        Game.menu.showMenu(commands, constants[2]);
    }

    public void quit() {
        RecordManager.reader.show();
    }

    public void toggleFlag() {
        int n;
        if (isNonZero(RecordManager.enabled ? 1 : 0)) {
            n = constants[1];
        } else {
            n = constants[4];
        }
        // n is 0 when the flag is set and 1 when it is not, so each call inverts
        // RecordManager.enabled.
        RecordManager.enabled = (n & 1) != 0;
    }

    public MenuCommand(int mode) {
        this.mode = mode;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Holds 2, 0, 3, 4 and 1; modes 2, 3 and 4 are the menu, toggle and reader actions.
     */
    private static void initConstants() {
        constants = new int[5];
        constants[0] = 1 << 1;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 1 << (1 << 1);
        constants[4] = 1;
    }
}

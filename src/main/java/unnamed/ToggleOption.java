/*
 * Runs a small on/off menu for RecordStoreManager2.enabled, and the instance's mode decides which
 * action runs. Mode 2 builds the menu, whose two entries are new ToggleOption objects in modes 3
 * and 4. Mode 3 flips the flag and mode 4 calls RecordStoreManager2.worker.show(). Any other mode
 * runs LevelSelect(1) and then stores the mode as the renderer mode.
 */
package unnamed;

import java.util.Vector;

public class ToggleOption implements Task {
    private static int[] constantTable;
    public static int primaryValue;
    public static int secondaryValue;
    public int mode;

    static {
        ToggleOption.initConstants();
        primaryValue = constantTable[0];
        secondaryValue = constantTable[1];
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    public void toggleSetting() {
        int n;
        // Picks 0 when the flag is set and 1 when it is clear. Its low bit becomes the new flag,
        // so true turns into false and false into true.
        if (ToggleOption.isNonZero(RecordStoreManager2.enabled ? 1 : 0)) {
            n = constantTable[1];
        } else {
            n = constantTable[4];
        }
        RecordStoreManager2.enabled = (n & 1) != 0;
    }

    public void applyChanges() {
        RecordStoreManager2.worker.show();
    }

    public void buildOptions() {
        Vector vector = new Vector();
        // The first entry's label depends on the current flag: "Tắt" while enabled and "Bật" while
        // disabled.
        String string = ToggleOption.isNonZero(RecordStoreManager2.enabled ? 1 : 0) ? "Tắt" : "Bật";
        vector.addElement(new MenuItem(string, new ToggleOption(constantTable[2])));
        vector.addElement(new MenuItem("Nội dung", new ToggleOption(constantTable[3])));
        Game.renderer.showMenu(vector, constantTable[2]);
    }

    public ToggleOption(int n) {
        this.mode = n;
    }

    @Override
    public void execute() {
        if (ToggleOption.equal(this.mode, constantTable[0])) {
            this.buildOptions();
        } else if (ToggleOption.equal(this.mode, constantTable[2])) {
            this.toggleSetting();
        } else if (ToggleOption.equal(this.mode, constantTable[3])) {
            this.applyChanges();
        } else {
            // This is the fallback for modes other than 2, 3 and 4. The mode is stored after
            // LevelSelect runs, so this mode is what Game.renderer.mode holds afterwards.
            new LevelSelect(constantTable[4]).execute();
            Game.renderer.mode = this.mode;
        }
    }

    private static void initConstants() {
        ToggleOption.constantTable = new int[5];
        ToggleOption.constantTable[0] = 1 << 1;
        ToggleOption.constantTable[1] = (29 ^ 20) & ~(3 ^ 10);
        ToggleOption.constantTable[2] = 2 + 1;
        ToggleOption.constantTable[3] = 1 << (1 << 1);
        ToggleOption.constantTable[4] = 1;
    }
}

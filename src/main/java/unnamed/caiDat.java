/*
 * Settings entries. Each instance holds a state number that chooses which static setting execute
 * changes. intits then rebuilds the settings menu through SettingMenu.populateMenu. The red, green
 * and auto-buy toggles cycle through labels (OFF, ON), and the count cycles through countTable.
 * All settings live in static fields, so every instance and the describe methods share them.
 */
package unnamed;

import game.GameMidlet;

public class caiDat implements Task {
    public static int[] countTable;
    public static int countIndex;

    public static int autoBuyIndex;

    public static int greenIndex;
    public static int redIndex;

    public static int[] priceTable;
    /**
     * 0 red, 1 green, 2 auto-buy, 3 count, 4 redraw only; any other value does nothing.
     */
    public int state;

    public static String[] labels; static {
       // Index 1 makes the default count 2 red and 10 green.
       countIndex = 1;
        labels = new String[] {"OFF" , "ON"};
        autoBuyIndex = greenIndex = redIndex = 0;
        countTable = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 25, 50, 100};
        priceTable = new int[] {4, 24};
    }

    public static String describeCounts() {
        // The green amount is always five times the red one; for example, index 11 gives 25 red
        // and 125 green.
        return "* Số lượng đỏ: " +  countTable[countIndex] + " - Xanh: " + countTable[countIndex] * 5;
    }

    public void cycleAutoBuy() {
        autoBuyIndex++;
        if (autoBuyIndex >= labels.length) {
            autoBuyIndex = 0;
        }

    }

    public void cycleRed() {
        redIndex++;
        if (redIndex >= labels.length) {
            redIndex = 0;
        }

    }

    public void cycleCount() {
        countIndex++;
        if (countIndex >= countTable.length) {
            // After the last entry (100) it wraps to the first (1).
            countIndex = 0x0;
        }

    }

    @Override
    public final void execute() {
        switch(this.state) {
            case 0:
                cycleRed();
                intits();
                return;
            case 1:
                cycleGreen();
                intits();
                return;
            case 2:
                cycleAutoBuy();
                intits();
                return;
            case 3:
                cycleCount();
                intits();
                return;
            case 4:
                intits();
                return;
            default:
                return;
        }
    }

    /**
     * Called after each change in execute, so the settings menu is rebuilt with the current
     * values.
     */
    public static void intits() {
        GameMidlet midlet = GameMidlet.instance;
        SettingMenu.populateMenu();
    }

    public static void clear() {
        // countIndex is left unchanged, so the chosen count survives this reset.
        greenIndex = redIndex =autoBuyIndex =0;
    }

    public void cycleGreen() {
        greenIndex++;
        if (greenIndex >= labels.length) {
            greenIndex = 0;
        }

    }

    public caiDat(int state) {
        this.state = state;
    }

    public static String describeGreen() {
        return "* Chế Xanh: " + labels[greenIndex];
    }

    public static String describeRed() {
        return "* Chế Đỏ: " + labels[redIndex];
    }

    public static String describeAutoBuy() {
        return "* Tự động mua: " + labels[autoBuyIndex];
    }
}

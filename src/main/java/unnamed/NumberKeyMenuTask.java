/*
 * Builds five menu entries for rows 0 to 4, each with a KeyPressTask that holds the row and base,
 * then shows them through Game.ui.showMenu with 2.
 */
package unnamed;

import java.util.Vector;

final class NumberKeyMenuTask implements Task {

    public NumberKeyMenuTask(Task owner, int base) {
        this.base = base;
    }
    private static int[] m;
    public final int base;

    static {
        initConstants();
    }

    @Override
    public final void execute() {
        Vector items = new Vector();
        for (int row = m[0]; !isAtLeast(row, m[3]); row++) {
            // The label number is 1 + row * 2, so the rows show 1, 3, 5, 7 and 9; for example, row
            // 3 gives 7.
            items.addElement(new MenuItem("Phím số " + (((m[1] + row * m[2]))),
                    new KeyPressTask(this, row, this.base)));
        }
        Game.ui.showMenu(items, m[2]);
    }

    private static boolean isAtLeast(int n1, int n2) {
        return n1 >= n2;
    }

    private static void initConstants() {
        m = new int[4];
        m[0] = 0;
        m[1] = 1;
        m[2] = 2;
        m[3] = 5;
    }
}

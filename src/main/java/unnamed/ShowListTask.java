package unnamed;

import java.util.Vector;

/**
 * Gathers items from the context into a new vector and shows them as a list.
 */
final class ShowListTask implements Task {
    private static int[] constants;
    public Context context;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 0;
    }

    public ShowListTask(Context context) {
        this.context = context;
    }

    public final void execute() {
        // A fresh vector on every run, so earlier results never carry over.
        Vector items = new Vector();
        this.context.collect(items);
        GameCanvas.uiState.showMenu(items, constants[0]);
    }

    static {
        initConstants();
    }
}

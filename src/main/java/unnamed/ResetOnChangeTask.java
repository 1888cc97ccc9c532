/*
 * Task that resets Game.menu whenever Task2.selectedIndex holds a selection. The constructor
 * argument is ignored.
 */
package unnamed;

final class ResetOnChangeTask implements Task {

    public ResetOnChangeTask(Task2 config) {}

    public final void execute() {
        // -1 means nothing is selected, so any other index, including 0, triggers the reset.
        if (isNotEqual(Task2.selectedIndex, constants[0])) {
            Game.menu.reset();
        }
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    private static int[] constants;
    static {
        constants = new int[1];
        constants[0] = -1;
    }
}

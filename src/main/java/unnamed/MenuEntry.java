/*
 * Holds one menu row's label and index. The constructor sets enabled to false and priority to 2
 * from the constants table; kind keeps its default of 0.
 */
package unnamed;

final class MenuEntry {

    private static int[] constants;
    public String label;
    public int index;
    public boolean enabled;
    public int kind;
    public int priority;

    private static void initConstants() {
        constants = new int[2];
        constants[0] = 0;
        constants[1] = 2;
    }

    static {
        initConstants();
    }

    public MenuEntry(MathUtil helper, String string, int index, int n2) {
        this.label = "";
        this.enabled = (constants[0] != 0);
        this.label = string;
        this.index = index;
        this.priority = constants[1];
    }
}

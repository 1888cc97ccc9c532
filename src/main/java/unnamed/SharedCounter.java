package unnamed;

/**
 * One shared instance whose value starts at -1.
 */
public final class SharedCounter {
   private static int[] constants;
    public int value = constants[0];
    public static SharedCounter instance;

    static {
        // Must run before the instance is created, because the value initializer reads constants.
        initConstants();
        instance = new SharedCounter();
    }

    private static void initConstants() {
        constants = new int[1];
        constants[0] = -1;
    }
}

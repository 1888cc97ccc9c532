package unnamed;

/**
 * Auto may be started only when Display2.mapId is nonzero and is not 200, 70 or 80. On any other
 * map a refusal message is shown instead.
 */
final class AutoToggle implements Task
{
    private static int[] constants;
    public GameController controller;
    
    public AutoToggle(final GameController controller) {
        this.controller = controller;
    }
    
    public final void execute() {
        if (isNonZero(Display2.mapId) && notEqual(Display2.mapId, AutoToggle.constants[0]) && notEqual(Display2.mapId, AutoToggle.constants[1]) && !equal(Display2.mapId, AutoToggle.constants[2])) {
            GameController.startAuto(this.controller);
        }
        else {
            Game.showMessage("Không thể bật auto ở đây.");
        }
    }
    
    private static boolean isNonZero(final int value) {
        return value != 0;
    }
    
    private static boolean notEqual(final int left, final int right) {
        return left != right;
    }
    
    private static boolean equal(final int left, final int right) {
        return left == right;
    }
    
    private static void initConstants() {
        // The values work out to 200, 70 and 80.
        AutoToggle.constants = new int[3];
        AutoToggle.constants[0] = (0x38 ^ 0x21) << "   ".length();
        AutoToggle.constants[1] = (0xA4 ^ 0x87) << " ".length();
        AutoToggle.constants[2] = ((0x7A ^ 0x6D) << " ".length() ^ (0x84 ^ 0xAF)) << (" ".length() << (" ".length() << " ".length()));
    }
    
    static {
        initConstants();
    }
}

package unnamed;

/**
 * The auto-play panel: the quick-slot rows (upper and lower) and the auto switch. Starting auto
 * sends the slot rows to the server.
 */
public class GameController {
    /** Whether the auto option (pick up items) is on. */
    public static boolean optionEnabled;
    public final int[] upperSlots = new int[5];
    public final int[] lowerSlots = new int[5];
    public boolean auto;

    /** Runs the panel's command: toggles auto. */
    public static void execute(GameController controller) {
        if (controller.auto) {
            controller.auto = false;
        } else {
            startAuto(controller);
        }
    }

    public static void handleAction(GameController controller) {
        execute(controller);
    }

    public static void startAuto(GameController controller) {
        controller.auto = true;
        for (int i = 0; i < controller.upperSlots.length; i++) {
            ManagedSender.getInstance().sendByteShortByte(i, controller.upperSlots[i], controller.lowerSlots[i]);
        }
        ManagedSender.getInstance().sendShortByteBool(0, (byte) 1, optionEnabled);
    }
}

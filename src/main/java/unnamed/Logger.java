package unnamed;

/**
 * The mod's shared statics. log(text) shows a status message of a running mod task.
 */
public class Logger {

    /** The version byte RecordStorage5 stores with each quick slot. */
    public static byte version = 1;

    public static void log(String text) {
        Game.showMessage(text);
    }

    // ---- members added by other areas ----

    /** MOD: the quick-slot group (GroupManager.groups) the number-key menu binds in. */
    public static int currentGroup;

    /** MOD: the auto-move and auto-follow modes, which FlagResetTask turns off. */
    public static boolean autoMove;
    public static boolean autoFollow;

    /** Shows text in a chat bubble over the actor for the given number of frames (auto chat). */
    public static void log(GameObject actor, String text, int frames) {
        if (actor != null) {
            actor.bubble = new WrappedText(frames, text, 100);
        }
    }

    /**
     * PANELS: the top-up card form ("Seri / Mã thẻ"): a MenuScreen3 popup whose content is the two
     * fields; "Nạp" sends them (SendTopUpInfo). mode is the card kind, label the provider.
     */
    public static void openTopUp(Object owner, int mode, String label, String title) {
        InputField serial = new InputField();
        InputField code = new InputField();
        serial.x = code.x = 10;
        serial.y = 40;
        code.y = 75;
        serial.width = code.width = 120;
        serial.height = code.height = 20;
        serial.focused = true;
        serial.numeric = code.numeric = true;
        MathUtil menu = new MathUtil();
        menu.server = ManagedSender.getInstance();
        MenuScreen3 screen = MenuScreen3.getInstance();
        screen.content = new MenuScreen(null, serial, code);
        screen.activeInputTarget = serial.inputTarget;
        screen.open(Game.centerX - 70, Game.centerY - 50, 140, 100, title,
                new MenuItem("N\u1ea1p", new SendTopUpInfo(menu, mode, label, serial, code)));
        screen.show(Game.currentScreen);
    }
}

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

    /** The quick-slot group (GroupManager.groups) the number-key menu binds in. */
    public static int currentGroup;

    /** The auto-move and auto-follow modes, which FlagResetTask turns off. */
    public static boolean autoMove;
    public static boolean autoFollow;

    /** Shows text in a chat bubble over the actor for the given number of frames (auto chat). */
    public static void log(GameObject actor, String text, int frames) {
        if (actor != null) {
            actor.bubble = new WrappedText(frames, text, 100);
        }
    }

    /**
     * The top-up card form ("Seri / Mã thẻ"): a MenuScreen3 popup whose content is the two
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

    /**
     * The auto-play's state: 1 when it has nothing to fight with (ErrorTask), 2 once its walk
     * map is made for the map entered (AllocateTask).
     */
    public static int autoState;
    /** The auto-play's walk map, one byte per cell of the map's grid (Display2.gridWidth × gridHeight). */
    public static byte[][] autoMap;

    /**
     * A Logger object is the handle the world's menu tasks are built with (new Logger()); its
     * members are the client's own: sender and commands are the one ManagedSender.
     */
    public final ManagedSender sender = ManagedSender.getInstance();
    /** The same sender under the name the quick-slot and guild tasks use. */
    public final ManagedSender commands = sender;

    /** A chat line goes where the message handler puts the server's (Config.addMessage). */
    public void showMessage(ChatMessage message) {
        Config.getInstance().addMessage(message);
    }

    /** The player the menu over the world's target is about (World.target when this handle was made). */
    public GameObject actor = Game.world == null ? null : Game.world.target;
    /** The id of the player last picked from that menu (SelectItemAction2). */
    public int E;

    /** The view this handle's display is shown in (CheckTask moves it, ModeTask/SettingsTask set its page). */
    public final PagedView view = new PagedView();
    /** The object a check (CheckTask, "KIEM TRA") found for the id it was given; the check clears it first. */
    public GameObject checkTarget;
    /** The ids a check waits for, -1 when none (CheckTask checks pendingId when either is set). */
    public int pendingId = -1, pendingSubId = -1;

    /** Checks the object of id on the map: it becomes checkTarget (none when it is not there). */
    public void check(int id) {
        this.checkTarget = Game.world.findObject(id);
    }

    /** After a check (CheckTask) the handle takes the world's target again, as when it was made. */
    public static void reload(Logger owner) {
        owner.actor = Game.world == null ? null : Game.world.target;
    }

    /** After a check (CheckTask) the canvas is drawn again at once. */
    public void refresh() {
        Game.canvas.repaint();
    }

    /** Turns the canvas's active flag (Game.active, which ToggleScreenTask flips) on or off (ToggleAction: off). */
    public void setActive(boolean active) {
        Game.active = active;
    }
}

package unnamed;

import java.util.Vector;

/**
 * The auto-play panel: the quick-slot rows (upper and lower) and the auto switch. Switching auto
 * sends it to the server with the pick-up option and the slot rows; a slot (its skill and item) moves
 * one place left or right, and the server sends the rows back. The world's menu opens it.
 */
public class GameController {
    /** Whether the auto option (pick up items) is on. */
    public static boolean optionEnabled;
    public final int[] upperSlots = new int[5];
    public final int[] lowerSlots = new int[5];
    public boolean auto;
    public static final GameController instance = new GameController();

    /** Runs the panel's command: toggles auto. */
    public static void execute(GameController controller) {
        if (controller.auto) {
            controller.auto = false;
            ManagedSender.getInstance().sendAutoPlay(false, optionEnabled, controller.upperSlots, controller.lowerSlots);
        } else {
            startAuto(controller);
        }
    }

    public static void handleAction(GameController controller) {
        execute(controller);
    }

    public static void startAuto(GameController controller) {
        controller.auto = true;
        ManagedSender.getInstance().sendAutoPlay(true, optionEnabled, controller.upperSlots, controller.lowerSlots);
    }

    /** The panel as a popup: the switch (refused on some maps), the pick-up option, a slot's next value, close. */
    public void open() {
        Vector items = new Vector();
        items.addElement(new MenuItem(this.auto ? "T\u1eaft auto" : "B\u1eadt auto", this.auto ? (Task) new ScreenTask(this) : new AutoToggle(this)));
        items.addElement(new MenuItem("Nh\u1eb7t \u0111\u1ed3: " + (optionEnabled ? "b\u1eadt" : "t\u1eaft"), new FlagToggleTask(this)));
        for (int i = 0; i < this.upperSlots.length; i++) {
            items.addElement(new MenuItem("\u00d4 " + (i + 1) + ": k\u1ef9 n\u0103ng " + (this.upperSlots[i] + 1),
                    new SlotUpdateTask(this, true, i, (this.upperSlots[i] + 1) % this.upperSlots.length)));
            items.addElement(new MenuItem("\u00d4 " + (i + 1) + " d\u01b0\u1edbi: v\u1eadt ph\u1ea9m " + (this.lowerSlots[i] + 1),
                    new SlotUpdateTask(this, false, i, (this.lowerSlots[i] + 1) % this.lowerSlots.length)));
            items.addElement(new MenuItem("\u00d4 " + (i + 1) + " sang tr\u00e1i", new SlotClearNegTask(new Logger(), i)));
            items.addElement(new MenuItem("\u00d4 " + (i + 1) + " sang ph\u1ea3i", new SlotClearTask(new Logger(), i)));
        }
        items.addElement(new MenuItem("\u0110\u00f3ng", new ConnectionCloseTask(this)));
        Game.uiState.showMenu(items, 0);
    }
}

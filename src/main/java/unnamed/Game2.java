package unnamed;

import java.util.Vector;

/**
 * A lobby list screen (records with a kind): the selected record offers the primary or the
 * secondary command. Entering the menu keeps the page and selection to come back to.
 */
public class Game2 extends BaseScreen {
    public final Vector records = new Vector();
    public MenuItem primaryItem;
    public MenuItem secondaryItem;
    /** The lobby's command menu and the screen it returns to. */
    public Game2 menu;
    public Game2 parent;
    public int page;
    public int savedPage;
    public int selection;
    public int savedSelection;
    private boolean pending;

    public static boolean isPending(Game2 game) {
        return game.pending;
    }

    public static void setPending(Game2 game, boolean pending) {
        game.pending = pending;
    }

    public static int selectedIndex(Game2 game) {
        return game.selection;
    }

    public final void open() {
        this.pending = true;
        enter();
    }

    /** Back to the page and selection kept when the menu was opened. */
    public final void finish() {
        this.page = this.savedPage;
        this.selection = this.savedSelection;
        if (this.parent != null) {
            this.parent.show();
        }
    }

    public final void show() {
        enter();
    }

    /** Next record. */
    public final void step() {
        if (this.records.size() > 0) {
            this.selection = (this.selection + 1) % this.records.size();
        }
    }
}

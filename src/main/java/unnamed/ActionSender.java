package unnamed;

import java.util.Vector;

/**
 * The item tools' side panel (the "Khác" menu: add attribute, auto-train, lock pet gear, lock
 * equipment, add a line: modes 0 to 4; the same panel is CommandPanel and Registry in other
 * files). It holds the items that can be put in (slots: the bag) and the option lines of the item
 * put in (entries), what was picked, and the working copies of the pick that the automation
 * threads (lock, smash) take before each request; after a request they set the mode again, which
 * reads the lines anew.
 */
public class ActionSender {
    private static ActionSender instance;
    /** The items that can be put in, and one entry (key = option template) per line of the pick. */
    public static Vector slots = new Vector();
    public static Vector entries = new Vector();
    /** Whether a pick is allowed (not while auto-training). */
    public static boolean selectable = true;
    /** The item put in and its lines picked. */
    public static Packet chosenSlot;
    public static RecordEntry chosenMain;
    public static RecordEntry chosenSecond;
    public static RecordEntry chosenThird;
    /** The automation threads' working copies of the pick. */
    public static Packet profile;
    public static Packet currentProfile;
    public static Packet activeProfile;
    public static Packet selectedProfile;
    public static RecordEntry keyHandler;
    public static RecordEntry secondaryHandler;
    public static RecordEntry entry;
    public static RecordEntry selectedEntry;

    /** The world the panel belongs to, its title and its mode. */
    public World panel;
    public String status = "";
    public byte mode;

    public ActionSender() {
        if (instance != null) {
            this.panel = instance.panel;
            this.mode = instance.mode;
        }
    }

    public static ActionSender getInstance() {
        if (instance == null) {
            instance = new ActionSender();
        }
        return instance;
    }

    public final void setPanel(World panel) {
        this.panel = panel;
    }

    /**
     * Sets the mode. The bag's items can be put in; the lines of the item put in (the one picked in
     * the panel, GameSession.currentProfile) become the entries, a line picked as the main one
     * marked active. Opening (keep false) drops the pick.
     */
    public final void setMode(byte mode, boolean keep) {
        this.mode = mode;
        getInstance().mode = mode;
        if (!keep) {
            chosenSlot = null;
            chosenMain = chosenSecond = chosenThird = null;
        }
        slots = (Vector) Game.world.items.clone();
        entries = new Vector();
        Packet item = chosenSlot != null ? chosenSlot : GameSession.currentProfile;
        for (int k = 1; item != null && k < item.versions.size(); k++) {
            VersionNumber line = (VersionNumber) item.versions.elementAt(k);
            RecordEntry e = new RecordEntry(line.major);
            e.id = line.major;
            e.active = chosenMain != null && chosenMain.id == line.major;
            entries.addElement(e);
        }
    }
}

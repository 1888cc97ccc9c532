package unnamed;

/**
 * Owner of the slot clearing (ClearSlotTask): the menu of an item grid panel, whose owner's
 * menuItems and menuIndex are the entries and the cursor of the slot list.
 */
public class Menu {
    /** The panel whose slot list the menu shows. */
    public Opcodes owner;

    public Menu(Opcodes owner) {
        this.owner = owner;
    }
}

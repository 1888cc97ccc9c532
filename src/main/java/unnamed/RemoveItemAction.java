/*
 * Removes the selected entry from the owner's panel list after sending that entry's name, then
 * closes the dialog and refreshes the panel.
 */
package unnamed;

final class RemoveItemAction implements Task {
    public ItemListHolder owner;

    public final void execute() {
        ManagedSender.getInstance().sendString(((GroupManager) this.owner.panel.items.elementAt(Panel.selectedIndex)).name);
        this.owner.panel.items.removeElementAt(Panel.selectedIndex);
        // The selection moves back one row, to -1 when the first row was removed.
        Panel.selectedIndex -= 1;
        Game.closeDialog();
        Panel.refresh(this.owner.panel);
    }

    public RemoveItemAction(ItemListHolder owner) {
        this.owner = owner;
    }
}

/*
 * Closes the panel's popup, empties its item list, then sets the popup reference to null, in that
 * order.
 */
package unnamed;

final class ClearList implements Task {
    public Panel owner;

    public ClearList(Panel owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        Panel.getPopup(this.owner).close();
        this.owner.items.removeAllElements();
        Panel.setPopup(this.owner, null);
    }
}

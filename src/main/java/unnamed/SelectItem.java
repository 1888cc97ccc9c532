/*
 * Passes the panel item at the static Panel.selectedIndex to the panel's select method.
 */
package unnamed;

final class SelectItem implements Task {
    public Panel owner;

    public SelectItem(Panel owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.select(this.owner.items.elementAt(Panel.selectedIndex));
    }
}

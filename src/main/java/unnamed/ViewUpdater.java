/*
 * Refreshes the list in the owner's screen panel, then closes the current menu.
 */
package unnamed;

final class ViewUpdater implements Task {
    public PlayTask owner;

    public ViewUpdater(final PlayTask owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        this.owner.screen.panel.list.refresh();
        Game.closeMenu();
    }
}

package unnamed;

final class ItemDispatcher implements Task {

    public final void execute() {
        // target must be an Actor, or the cast throws before anything is sent or the menu is
        // closed.
        ManagedSender.getInstance().sendActorAction(((Actor)this.target).id,  Game.hero.player.id);
        Game.closeMenu();
    }

    public ItemDispatcher(Panel panel, Object target) {
        this.target = target;
    }

    public final Object target;
}

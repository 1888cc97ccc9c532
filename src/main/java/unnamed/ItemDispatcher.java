package unnamed;

final class ItemDispatcher implements Task {

    public final void execute() {
        // target must be an Actor4, or the cast throws before anything is sent or the menu is
        // closed.
        ManagedSender.getInstance().sendActorAction(((Actor4)this.target).actorId,  Game.hero.info.getId());
        Game.closeMenu();
    }

    public ItemDispatcher(Panel panel, Object target) {
        this.target = target;
    }

    public final Object target;
}

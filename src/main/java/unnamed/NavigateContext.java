package unnamed;

/** Owner of a navigation command: the actor whose key panel is stepped. */
public class NavigateContext {
    public Actor5 actor;

    public NavigateContext(Actor5 actor) {
        this.actor = actor;
    }
}

/*
 * When executed, passes its owning GameScreen to the static GameScreen.refresh.
 */
package unnamed;

final class RefreshTask3 implements Task {

    public RefreshTask3(GameScreen owner) {
        this.owner = owner;
    }
    public GameScreen owner;

    @Override
    public final void execute() {
        GameScreen.refresh(this.owner);
    }
}

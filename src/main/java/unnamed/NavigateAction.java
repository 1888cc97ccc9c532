/*
 * When the owner's actor has a non-negative member index, fetches the Packet at that index from
 * the Context.entries Vector chosen by Context.navigate, then passes it to the key's apply with 1.
 */
package unnamed;

import java.util.Vector;

final class NavigateAction implements Task {
    public NavigateContext owner;

    private static int[] constants;

    private static void initConstants() {
        constants = new int[1];
        constants[0] = 1;
    }

    static {
        initConstants();
    }

    public NavigateAction(final NavigateContext owner) {
        this.owner = owner;
    }

    public final void execute() {
        Actor5 actor;
        Packet g;
        // A negative member returns early, so elementAt is never called with a negative index.
        if (isNegative((actor = this.owner.actor).key.member)) {
            return;
        }
        (actor = this.owner.actor).key.apply(constants[0], g = (Packet) ((Vector) Context.entries.elementAt(Context.navigate((actor = this.owner.actor).key))).elementAt(actor.key.member));
    }

    private static boolean isNegative(final int index) {
        return index < 0;
    }
}

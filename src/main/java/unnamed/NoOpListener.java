/*
 * Actor whose moveTo ignores its coordinates and whose constructor ignores the stage.
 */
package unnamed;

final class NoOpListener extends Actor {
    @Override
    public final void moveTo(final short n, final short n2) {
    }

    public NoOpListener(final GameObject stage) {
    }
}

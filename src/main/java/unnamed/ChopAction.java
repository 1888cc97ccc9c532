/*
 * Asks the player to confirm before acting on the selected world target and hands the answer to
 * ChopConfirmAction, which does the sending.
 */
package unnamed;

final class ChopAction implements Task
{
	public final Logger owner;
	
	private static boolean isNotNull(final Object o1) {
		return o1 != null;
	}
	
	public ChopAction(final Logger owner) {
		this.owner = owner;
	}
	
	public final void execute() {
		// Nothing happens without a target; the target is cast to CountdownSprite, so any other
		// type throws ClassCastException.
		if (isNotNull(Game.world.target))
		{
			final CountdownSprite sprite = (CountdownSprite)Game.world.target;
			// Only a target whose effect is set gets the prompt.
			if (isNotNull(sprite.effect)) {
				Game.showConfirm("B\u1ea1n c\u00f3 mu\u1ed1n nh\u1ed5 b\u1ecf c\u00e2y n\u00e0y kh\u00f4ng? ", new ChopConfirmAction(this, sprite));
			}
		}
	}
}

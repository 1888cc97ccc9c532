/*
 * Sends opcode 2 with the current world target's id at once, without the confirmation that
 * ChopAction asks for.
 */
package unnamed;

final class TreeAction implements Task
{
	public Logger owner;
	
	public TreeAction(final Logger owner) {
		this.owner = owner;
	}
	
	private static boolean isNotNull(final Object o1) {
		return o1 != null;
	}
	
	public final void execute() {
		if (isNotNull(Game.world.target))
		{
			final CountdownSprite sprite = (CountdownSprite)Game.world.target;
			// The target must be a CountdownSprite, and its id is truncated to a byte as in
			// ChopConfirmAction.
			this.owner.sender.sendTwoByteValues((byte)2, (byte)sprite.id);
		}
	}
}

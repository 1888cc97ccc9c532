/*
 * Invites the selected player, but only when that player has no running combat timer and is not a
 * criminal. The selected actor must be a Player or the cast fails.
 */
package unnamed;

final class InvitePlayerTask implements Task
{
	public InvitePlayerTask(MathUtil screen)
	{
		this.screen = screen;
	}

	public final void execute()
	{
		if (isNotPositive(((Player) screen.selectedActor).combatTimer)
				&& isZero(((Player) screen.selectedActor).criminal ? 1
						: 0)) {
			// A partyId of -1 sends invite with the own player's id and remembers the invitee.
			// Otherwise the invite goes to the target with mode 0.
			if (isEqual(screen.player.partyId, constants[0])) {
				screen.selection.invite((int) screen.player.id);
				MathUtil.lastInvitee = screen.selectedActor.id;
			} else
				screen.selection.inviteWithMode(screen.selectedActor.id,
						constants[1]);
		} else
			// cannot invite someone who is fighting or is a criminal
			Game.showMessage("Không thể mời người trong trạng thái đánh nhau hoặc phạm tội");
	}

	private static boolean isNotPositive(int i) {
		return 0 >= i;
	}

	private static boolean isZero(int i) {
		return 0 == i;
	}

	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static void initConstants() {
		constants = new int[2];
		constants[0] = -1;
		constants[1] = 0;
	}

	public MathUtil screen;
	private static int[] constants;
	static {
		initConstants();
	}
}

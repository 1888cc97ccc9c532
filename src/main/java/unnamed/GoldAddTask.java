/*
 * Adds amount, widened to long, to the player's gold when executed.
 */
package unnamed;

final class GoldAddTask implements Task {
	public final int amount;
	
	public GoldAddTask(Config source, int amount) {
		this.amount = amount;
	}
	
	public final void execute() {
		Game.drawer.player.gold += (long) amount;
	}
}

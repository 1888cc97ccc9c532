/*
 * Turns a grid index into coordinates and asks the Opcodes world to move the unit's item there.
 */
package unnamed;

final class MoveAction implements Task
{
	public final RecordEntry unit;
	public final int index;
	public Opcodes world;
	
	public MoveAction(final Opcodes world, final RecordEntry unit, final int index) {
		this.world = world;
		this.unit = unit;
		this.index = index;
	}
	
	public final void execute() {
		// Cells are 18 apart: with 4 columns, index 6 gives x = 2*18 = 36 and y = 1*18 = 18.
		this.world.moveItem(this.unit.key, this.index % this.world.columns * 18, this.index / this.world.columns * 18);
	}
}

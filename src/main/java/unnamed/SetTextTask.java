/*
 * Task that stores one value from a three-per-entry table into a data slot of its owner. It then
 * enters the OrbitTrail instance and sets the world's trail cell there at (0,0). Finally it
 * refreshes GameData and sets MathUtil.currentName to the label at the same index.
 */
package unnamed;

final class SetTextTask implements Task {
    public final String[] labels;
    public final int index;
    public final int slot;
    public final short[] values;
    public MathUtil owner;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        constants = new int[2];
        SetTextTask.constants[0] = 3;
        SetTextTask.constants[1] = 0;
    }
    
    public SetTextTask(final MathUtil owner, final int slot, final short[] values, final int index, final String[] labels) {
        this.owner = owner;
        this.slot = slot;
        this.values = values;
        this.index = index;
        this.labels = labels;
    }
    
    @Override
    public void execute() {
        // values holds three entries per label; the first one is stored
        this.owner.data.setSlot((byte)this.slot, (int)this.values[this.index * SetTextTask.constants[0]]);
        // enter runs on the shared OrbitTrail instance before setCell is called on it.
        OrbitTrail.getInstance().enter();
        OrbitTrail.getInstance().setCell(Game.world.trailCell, SetTextTask.constants[1], SetTextTask.constants[1]);
        GameData.refresh();
        MathUtil.currentName = this.labels[this.index];
    }
}

/*
 * Task that adds 1 to the owner's data at the stored index and then closes the current dialog.
 */
package unnamed;

final class ResumeGameTask implements Task {
    /**
     * Fixed at construction, so every run of this task adds to the same entry.
     */
    public final int index;
    public MathUtil owner;
    // Numeric constants, filled in by initConstants()
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    @Override
    public void execute() {
        this.owner.data.addAmount(this.index, ResumeGameTask.constants[0]);
        Game.closeDialog();
    }
    
    public ResumeGameTask(final MathUtil owner, final int index) {
        this.owner = owner;
        this.index = index;
    }
    
    private static void initConstants() {
        constants = new int[1];
        ResumeGameTask.constants[0] = 1;
    }
}

package unnamed;

final class DelayedResetTask implements Task
{
    public Screen2 owner;
    private static int[] constants;
    
    static {
        initConstants();
    }
    
    private static void initConstants() {
        DelayedResetTask.constants = new int[1];
        DelayedResetTask.constants[0] = " ".length();
    }
    
    public DelayedResetTask(final Screen2 owner) {
        this.owner = owner;
    }
    
    /**
     * Marks the owner waiting, sets the reset two seconds from now (in seconds), refreshes, then
     * drops the pending value.
     */
    public final void execute() {
        Screen2.setActive(this.owner, DelayedResetTask.constants[0] != 0);
        this.owner.resetAt = System.currentTimeMillis() / 1000L + 2L;
        this.owner.refresh();
        this.owner.pending = null;
    }
}

/*
 * Task that, when run, shows a waiting message and sends the id of the entry its handler's owner
 * has selected, paired with a fixed byte code.
 */
package unnamed;

final class LoadingTask implements Task
{
    public CharacterActionHandler owner;
    private static int[] bflags;
    
    static {
        init5();
    }
    
    public LoadingTask(final CharacterActionHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void execute() {
        Game.showMessage("Xin ch\u1edd..", bflags[0] != 0);
        // The index is owner.owner.selected, so it must point inside entries when the task runs;
        // bflags[1] evaluates to 3.
        ManagedSender.getInstance().sendIntByte(this.owner.owner.entries[this.owner.owner.selected].id, LoadingTask.bflags[1]);
    }
    
    // builds the table of constants used by this class
    private static void init5() {
        (LoadingTask.bflags = new int[2])[0] = " ".length();
        LoadingTask.bflags[1] = "   ".length();
    }
}

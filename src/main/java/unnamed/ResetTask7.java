/*
 * Task that, when run, calls enter on the game session and then resets the target menu by moving
 * the cursor to 0 and removing every item.
 */
package unnamed;

final class ResetTask7 implements Task
{
    public SelectMenu target;
    private static int[] jflags;
    
    static {
        init3();
    }
    
    public ResetTask7(final SelectMenu target) {
        this.target = target;
    }
    
    @Override
    public final void execute() {
        Game.session.enter();
        // jflags[0] evaluates to 0, the first position.
        this.target.cursor = (byte)ResetTask7.jflags[0];
        this.target.items.removeAllElements();
    }
    
    // builds the table of constants used by this class
    private static void init3() {
        (ResetTask7.jflags = new int[1])[0] = (0xf8 ^ 0xbf) & ~(0x32 ^ 0x75);
    }
}

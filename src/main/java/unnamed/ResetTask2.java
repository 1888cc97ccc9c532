/*
 * Task that clears Game.currentDialog, then refreshes the Task2 instance and resets the
 * NetworkClient instance.
 */
package unnamed;

final class ResetTask2
    implements Task
{
    public final void execute()
    {
        Game.currentDialog = null;
        Task2.getInstance().refresh();
        NetworkClient.getInstance().reset();
    }

    public ResetTask2(MathUtil owner)
    {
    }

}

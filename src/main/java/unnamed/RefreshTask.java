package unnamed;

final class RefreshTask implements Task
{
    public Launcher target;

    public RefreshTask(Launcher launcher)
    {
        this.target = launcher;
    }

    @Override
    public final void execute()
    {
        // Sends the launcher context's selectedIndex as it is when this runs.
        ManagedSender.getInstance().sendByteWrite(
            target.context.selectedIndex
        );
    }
}

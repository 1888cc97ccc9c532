package unnamed;

final class ResetFlagAction implements Task
{
    public ItemList panel;
    private static int[] resetConstants;

    static
    {
        initResetConstants();
    }

    private static void initResetConstants()
    {
        resetConstants = new int[1];
        resetConstants[0] = 0;
    }

    public ResetFlagAction(ItemList panel)
    {
        this.panel = panel;
    }

    @Override
    public final void execute()
    {
        // Only clears active. Unlike ToggleFlagAction, this never runs the selected item's action.
        this.panel.visible = resetConstants[0] != 0;
    }
}

package unnamed;

final class ToggleFlagAction implements Task
{
    private static int[] toggleConstants;
    public ItemList panel;

    static
    {
        initToggleConstants();
    }

    private static void initToggleConstants()
    {
        toggleConstants = new int[2];
        toggleConstants[0] = 0;
        toggleConstants[1] = -1;
    }

    public ToggleFlagAction(ItemList panel)
    {
        this.panel = panel;
    }

    @Override
    public final void execute()
    {
        // The panel is deactivated before the action runs, so an action that reactivates it keeps
        // it active.
        this.panel.visible = toggleConstants[0] != 0;

        // -1 means nothing is selected; in that case only the deactivation happens.
        if (valueHasBitFlag(this.panel.mode))
        {
            ((MenuItem)this.panel.items.elementAt(this.panel.mode)).action.execute();
        }
    }

    private static boolean valueHasBitFlag(int flag)
    {
        return flag != toggleConstants[1];
    }
}

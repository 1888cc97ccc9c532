package unnamed;

final class ConfirmAction implements Task
{
    public PriceInputAction dialog;
    public final int itemIndex;
    private static int[] confirmConstants;

    static
    {
        initConfirmConstants();
    }

    private static void initConfirmConstants()
    {
        confirmConstants = new int[1];
        confirmConstants[0] = 1 << 1;
    }

    @Override
    public final void execute()
    {
        // selectedIndex is read now, not when the price dialog opened. The view refreshes only
        // after the send call returns.
        ManagedSender.getInstance().sendByteIntInt(
                this.dialog.owner.entity.selectedIndex,
                confirmConstants[0],
                this.itemIndex
        );
        Game.closeDialog();
    }

    public ConfirmAction(PriceInputAction dialog, int itemIndex)
    {
        this.dialog = dialog;
        this.itemIndex = itemIndex;
    }
}

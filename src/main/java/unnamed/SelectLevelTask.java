/*
 * Sends the number typed into the input dialog for item levelIndex, with action code
 * constants_5[0], when it lies between 1 and that item's total minus used; then it closes the
 * dialog.
 */
package unnamed;

final class SelectLevelTask implements Task
{
	public final void execute()
		{try{int lvl=Integer.parseInt(GameCore.inputDialog.layout.getText());
		if (lvl>0&&lvl<=ItemTable.items[levelIndex].total-ItemTable.items[levelIndex].used)
		{GameCore.SessionState.sender.sendItemAction((short)levelIndex,SelectLevelTask.constants_5[0],lvl);
		GameCore.closeDialog();}}
		catch(Exception e)
		{}
		}
	
	public final int levelIndex;
	private static int[] constants_5;
	
	private static void initConstants() {
        SelectLevelTask.constants_5 = new int[1];
        SelectLevelTask.constants_5[0] = " ".length();
    }
	
	public SelectLevelTask(final QuantityCommand quantityCommand, final int levelIndex) {
        this.levelIndex = levelIndex;
    }
	
	static {
        initConstants();
    }
}

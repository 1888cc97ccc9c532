package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The crafting grid's material rules: units move one by one from the bag lines into the grid up
 * to Opcodes.LIMIT, the next is refused; a unit taken back returns to its bag line.
 */
public class CraftGridRulesTest {

    @Test
    public void materialsStopAtTheLimit() throws Exception {
        ProgramHelper.start();
        Opcodes grid = Opcodes.getInstance();
        grid.resetState();
        RecordEntry line = new RecordEntry(101);
        line.value = 10;
        grid.allItems.addElement(line);
        for (int i = 0; i < Opcodes.LIMIT; i++) {
            new BuyItemAction2(grid, line).execute();
        }
        assertEquals(Opcodes.LIMIT, grid.count(false));
        assertEquals(10 - Opcodes.LIMIT, line.value);
        Game.currentDialog = null;
        new BuyItemAction2(grid, line).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("\u0111\u00e3 \u0111\u1ee7 s\u1ed1 l\u01b0\u1ee3ng") >= 0);
        assertEquals(Opcodes.LIMIT, grid.count(false));
        assertEquals(10 - Opcodes.LIMIT, line.value);
    }

    @Test
    public void unitGoesBackToItsLine() throws Exception {
        ProgramHelper.start();
        Opcodes grid = Opcodes.getInstance();
        grid.resetState();
        RecordEntry line = new RecordEntry(101);
        line.value = 2;
        grid.allItems.addElement(line);
        new BuyItemAction2(grid, line).execute();
        RecordEntry put = (RecordEntry) grid.activeItems.elementAt(0);
        new AddItemAction(grid, put).execute();
        assertEquals(0, grid.activeItems.size());
        assertEquals(2, line.value);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

/**
 * The item list's paging (ItemList): four rows show, the rest scroll; the cursor wraps at both
 * ends and the scroll keeps it two rows below the top, within 0..maxScroll. "Chọn" closes the list
 * and runs the entry under the cursor, as does a tap on a row of the popup menu (Game.uiState).
 */
public class G9ItemListPagingTest {

    private static final int[] ran = new int[1];

    private static ItemList listOf(int count) {
        Vector items = new Vector();
        for (int i = 0; i < count; i++) {
            final int index = i;
            items.addElement(new MenuItem("Entry " + i, new Task() {
                public void execute() {
                    ran[0] = index;
                }
            }));
        }
        ItemList list = new ItemList();
        list.setItems(items, 2);
        return list;
    }

    @Test
    public void cursorWrapsAndScrollStaysInRange() throws Exception {
        ProgramHelper.start();
        int row = Metrics.itemHeight;
        ItemList list = listOf(10);
        assertEquals(6 * row, list.maxScroll);
        list.scrollBy(-1);
        assertEquals(9, list.mode);
        assertEquals(list.maxScroll, list.scrollOffset);
        list.scrollBy(1);
        assertEquals(0, list.mode);
        assertEquals(0, list.scrollOffset);
        for (int i = 0; i < 5; i++) {
            list.scrollBy(1);
        }
        assertEquals(5, list.mode);
        assertEquals(3 * row, list.scrollOffset);
        assertEquals(0, listOf(3).maxScroll);
    }

    @Test
    public void chooseClosesTheListAndRunsTheEntry() throws Exception {
        ProgramHelper.start();
        ItemList list = listOf(6);
        assertTrue(list.visible);
        list.scrollBy(1);
        list.scrollBy(1);
        ran[0] = -1;
        list.confirmItem.action.execute();
        assertFalse(list.visible);
        assertEquals(2, ran[0]);
        list.visible = true;
        list.closeItem.action.execute();
        assertFalse(list.visible);
    }

    @Test
    public void aTapOnARowOfThePopupRunsIt() throws Exception {
        ProgramHelper.start();
        final ItemList menu = Game.uiState;
        synchronized (Game.class) {
            menu.showMenu(listOf(6).items, 2);
        }
        ran[0] = -1;
        int x = menu.left + 10;
        int y = menu.top + 2 + Metrics.itemHeight + Metrics.itemHeight / 2;
        Game.instance.pointerPressed(x, y);
        Game.instance.pointerReleased(x, y);
        StubServerHelper.waitFor(() -> !menu.visible);
        assertFalse(menu.visible);
        assertEquals(1, menu.mode);
        assertEquals(1, ran[0]);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The rules the reroll toggles rest on: a scanner reads the crafted item's option lines; the
 * wanted text halts and turns the toggle OFF, a miss marks the next pass, and the server's
 * "Không đủ nguyên liệu" halts it whatever the item says.
 */
public class M4ScannerTest {

    @Before
    public void setUp() throws Exception {
        ProgramHelper.start();
        ItemDef2.cache.put("1", new ItemDef((short) 1, "T\u0103ng t\u1ea5n c\u00f4ng", (byte) 1, (byte) 0));
        ItemDef2.cache.put("4", new ItemDef((short) 4, "Ph\u1ea3n st", (byte) 1, (byte) 0));
        GameSession.authToken = "";
        X35.d = 1;
        X35.f = X35.i = false;
    }

    @After
    public void tearDown() {
        X35.d = ItemDebuffThread.d = 0;
        GameSession.authToken = "";
    }

    /** An item whose option lines are the (option, value) pairs; line 0 is the item's own. */
    private static Packet item(int option, int value) {
        Packet p = new Packet();
        p.versions.addElement(new VersionNumber((short) 0, (short) 0));
        p.versions.addElement(new VersionNumber((short) option, (short) value));
        return p;
    }

    @Test
    public void wantedTextHaltsTheToggle() {
        ccc.d(item(1, 9));
        assertEquals(0, X35.d);
        assertTrue(X35.i);
        assertFalse(X35.f);
    }

    @Test
    public void missMarksTheNextPass() {
        ccc.d(item(4, 9));
        assertEquals(1, X35.d);
        assertTrue(X35.f);
        assertFalse(X35.i);
    }

    @Test
    public void outOfMaterialsHaltsTheToggle() {
        GameSession.authToken = "Kh\u00f4ng \u0111\u1ee7 nguy\u00ean li\u1ec7u";
        ccc.d(item(4, 9));
        assertEquals(0, X35.d);
        assertTrue(X35.i);
        assertFalse(X35.f);
    }

    @Test
    public void valueMustMatchWhereTheTextNamesIt() {
        X35.d = 1;
        ccc.d(item(1, 8));
        assertEquals(1, X35.d);
        ccc.d(item(1, 9));
        assertEquals(0, X35.d);
    }

    @Test
    public void eitherTextHaltsAnOrToggle() {
        ItemDebuffThread t = new ItemDebuffThread(1, 7, 80, 115, 1, 0);
        ItemDebuffThread.d = 1;
        t.scan(0, item(4, 9));
        assertTrue(ItemDebuffThread.f);
        t.scan(1, item(1, 9));
        assertEquals(0, ItemDebuffThread.d);
        assertTrue(ItemDebuffThread.i);
    }
}

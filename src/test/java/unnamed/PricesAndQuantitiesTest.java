package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the shop, sale and auction dialogs rest on: a price or quantity must be a positive
 * number, an amount must be a number, a purchase must be covered by the money.
 */
public class PricesAndQuantitiesTest {

    private static void dialogs() throws Exception {
        ProgramHelper.start();
        Game.currentDialog = null;
    }

    @Test
    public void priceMustBeAPositiveNumber() {
        assertEquals(-1, PriceInputTask.parsePrice(""));
        assertEquals(-1, PriceInputTask.parsePrice("  "));
        assertEquals(-1, PriceInputTask.parsePrice("12a"));
        assertEquals(1500, PriceInputTask.parsePrice(" 1500 "));
    }

    @Test
    public void emptyQuantityIsAskedAgain() throws Exception {
        dialogs();
        Game.inputDialog.layout.setText("");
        new QuantityConfirmAction(null, new StatsBlock(), new StatsBlock(), 0).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("s\u1ed1 l\u01b0\u1ee3ng") >= 0);
    }

    @Test
    public void quantityBeyondTheMoneyIsRefused() throws Exception {
        dialogs();
        Game.world.player = Game.world.setPlayer(1, "Khach", 10, 10, 1);
        Game.world.player.money = 100;
        StatsBlock item = GameData.getTemplate(77);
        GameData.findItem(77).price = 30;
        Game.inputDialog.layout.setText("4");
        new QuantityConfirmAction(null, item, item, 0).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Kh\u00f4ng \u0111\u1ee7 ti\u1ec1n") >= 0);
    }

    @Test
    public void amountMustBeANumber() throws Exception {
        dialogs();
        Game.inputDialog.layout.setText("abc");
        new ParseAmountAction(Opcodes.getInstance(), new Packet(), (short) 0).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("ch\u1ec9 nh\u1eadp s\u1ed1") >= 0);
    }
}

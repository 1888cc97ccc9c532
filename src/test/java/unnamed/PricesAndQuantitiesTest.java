package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The rules the sale dialogs rest on: an amount must be a number.
 */
public class PricesAndQuantitiesTest {

    private static void dialogs() throws Exception {
        ProgramHelper.start();
        Game.currentDialog = null;
    }

    @Test
    public void amountMustBeANumber() throws Exception {
        dialogs();
        Game.inputDialog.layout.setText("abc");
        new ParseAmountAction(Opcodes.getInstance(), new Packet(), (short) 0).execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("ch\u1ec9 nh\u1eadp s\u1ed1") >= 0);
    }
}

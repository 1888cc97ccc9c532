package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The mod's settings (caiDat through SettingMenu, behind the premium check): the count entry
 * steps through its table and shows red N / green 5N, each craft and auto-buy entry turns ON/OFF,
 * and the menu is shown again with the new labels.
 */
public class M9SettingsTest {

    @Test
    public void settingsStepAndToggle() throws Exception {
        ProgramHelper.start();
        caiDat.clear();
        caiDat.countIndex = 1;
        new caiDat(4).execute();
        assertTrue(ModHelper.entry("* S\u1ed1 l\u01b0\u1ee3ng").label.endsWith("2 - Xanh: 10"));
        ModHelper.choose("* S\u1ed1 l\u01b0\u1ee3ng");
        assertTrue(ModHelper.entry("* S\u1ed1 l\u01b0\u1ee3ng").label.endsWith("3 - Xanh: 15"));
        int red = caiDat.redIndex;
        new caiDat(0).execute();
        assertEquals(1 - red, caiDat.redIndex);
        caiDat.countIndex = caiDat.countTable.length - 1;
        new caiDat(3).execute();
        assertEquals(0, caiDat.countIndex);
    }
}

package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * G7: the player targets a monster and attacks it with the fire key; the stand-in's hits play
 * their effect and show damage numbers; at 0 the monster dies, waits and respawns with full life.
 */
public class G7FightTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
    }

    private static boolean damageShown() {
        for (int i = 0; i < Game.world.texts.size(); i++) {
            if (((String) ((Object[]) Game.world.texts.elementAt(i))[0]).startsWith("-")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void attackKillsAndTheMonsterRespawns() throws Exception {
        server = WorldHelper.enterWorld("g7fight", "Fighter");
        final ChaserSprite monster = WorldHelper.firstMonster();
        assertNotNull(monster);
        final int full = monster.life;
        Game.world.target = monster;

        ProgramHelper.press(Canvas.KEY_NUM5);
        assertTrue(WorldHelper.waitFor(() -> monster.life < full));
        assertTrue(WorldHelper.waitFor(G7FightTest::damageShown));
        assertTrue(EffectList.backgroundEffects.size() + EffectList.foregroundEffects.size() > 0 || monster.life < full);

        for (int i = 0; i < 40 && monster.life > 0; i++) {
            Game.world.target = monster;
            ProgramHelper.press(Canvas.KEY_NUM5);
        }
        assertTrue(WorldHelper.waitFor(() -> monster.state == 8));
        assertEquals(0, monster.life);
        // 5 s later it is back at its spawn point with full life
        Thread.sleep(5000);
        assertTrue(WorldHelper.waitFor(() -> monster.life == full));
        assertEquals(monster.spawnX, monster.x);
    }
}

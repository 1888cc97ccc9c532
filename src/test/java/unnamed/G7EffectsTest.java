package unnamed;

import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * A plain monster the player hits strikes back with the attack its mode names (the stand-in
 * goes through them from the last down): the first is TargetCollector, the third SpriteRenderer,
 * whose shot of kind 7 flies as a HomingMissile2; none falls back to SpriteSpawner or Missile.
 */
public class G7EffectsTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        NetworkClient.getInstance().reset();
        server.close();
    }

    /** The plain monster (no class of its own) with the most life. */
    private static ChaserSprite plainMonster() {
        ChaserSprite best = null;
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o.getClass() == ChaserSprite.class && ((ChaserSprite) o).kind == 1
                    && (best == null || ((ChaserSprite) o).life > best.life)) {
                best = (ChaserSprite) o;
            }
        }
        return best;
    }

    private static boolean shotShown() {
        for (int i = 0; i < World.effects.size(); i++) {
            if (World.effects.elementAt(i) instanceof HomingMissile2) {
                return true;
            }
        }
        return false;
    }

    /** The player hits the monster with the fire key; it strikes back. */
    private static void hit(final ChaserSprite monster) throws Exception {
        final int life = monster.life;
        Game.world.target = monster;
        ProgramHelper.press(Canvas.KEY_NUM5);
        assertTrue(StubServerHelper.waitFor(() -> monster.life < life));
    }

    @Test
    public void monsterStrikesBackWithTheAttacksItsModesName() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fx", "Effects");
        assertTrue(StubServerHelper.waitFor(() -> plainMonster() != null && plainMonster().life >= 100));
        final ChaserSprite monster = plainMonster();
        hit(monster);
        assertTrue(StubServerHelper.waitFor(() -> monster.behavior instanceof TargetCollector));
        hit(monster);
        hit(monster);
        assertTrue(StubServerHelper.waitFor(() -> monster.behavior instanceof SpriteRenderer));
        assertTrue(StubServerHelper.waitFor(G7EffectsTest::shotShown));
    }
}

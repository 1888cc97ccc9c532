package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The player targets a monster and attacks it with the fire key; the stand-in's hits play
 * their effect and show damage numbers; at 0 the monster dies, waits and respawns with full life.
 */
public class G7FightTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    private static boolean damageShown() {
        for (int i = 0; i < Game.world.texts.size(); i++) {
            if (((String) ((Object[]) Game.world.texts.elementAt(i))[0]).startsWith("-")) {
                return true;
            }
        }
        return false;
    }

    private static boolean effectShown(Class kind) {
        for (int i = 0; i < World.effects.size(); i++) {
            if (kind.isInstance(World.effects.elementAt(i))) {
                return true;
            }
        }
        return false;
    }

    private static GameLayer gunner() {
        for (int i = 0; i < World.sprites.size(); i++) {
            if (World.sprites.elementAt(i) instanceof GameLayer) {
                return (GameLayer) World.sprites.elementAt(i);
            }
        }
        return null;
    }

    private static Unit caster() {
        for (int i = 0; i < World.sprites.size(); i++) {
            if (World.sprites.elementAt(i) instanceof Unit) {
                return (Unit) World.sprites.elementAt(i);
            }
        }
        return null;
    }

    @Test
    public void gunnerStrikesBackWithShotAndRingBlast() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7ring", "Ringer");
        assertTrue(StubServerHelper.waitFor(() -> gunner() != null));
        final GameLayer gunner = gunner();
        final Player player = Game.world.player;
        // hit twice, it answers with its shot, then with its ring blast (FloatingDamage): the damage
        // it deals shows on the player, shards fly out of the gunner every 30 degrees, the blast ends
        for (int i = 0; i < 2; i++) {
            Game.world.target = gunner;
            ProgramHelper.press(Canvas.KEY_NUM5);
            Thread.sleep(300);
        }
        assertTrue(StubServerHelper.waitFor(() -> effectShown(FloatingDamage.class)));
        assertTrue(player.phase >= 3 && player.phase <= 7);
        assertTrue(StubServerHelper.waitFor(() -> {
            for (int i = 0; i < Game.world.texts.size(); i++) {
                if (("-" + player.phase).equals(((Object[]) Game.world.texts.elementAt(i))[0])) {
                    return true;
                }
            }
            return false;
        }));
        assertTrue(StubServerHelper.waitFor(() -> effectShown(OrbitingSprite.class)));
        assertTrue(StubServerHelper.waitFor(() -> !effectShown(FloatingDamage.class)));
    }

    @Test
    public void fireSkipsPlayersAndNpcs() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7pick", "Picker");
        final Player player = Game.world.player;
        assertTrue(StubServerHelper.waitFor(new StubServerHelper.Condition() {
            public boolean holds() {
                return WorldHelper.player("kiemkhach1") != null;
            }
        }));
        // the player stands by another player and fires: a monster within reach is picked, if any
        final Player other = WorldHelper.player("kiemkhach1");
        final int tx = other.x;
        Game.world.walkTo(tx, other.y);
        assertTrue(StubServerHelper.waitFor(new StubServerHelper.Condition() {
            public boolean holds() {
                return player.x == tx && player.state == 0;
            }
        }));
        ProgramHelper.press(Canvas.KEY_NUM5);
        GameObject target = Game.world.target;
        assertTrue(String.valueOf(target), target == null || target instanceof ChaserSprite && !((ChaserSprite) target).stationary);
    }

    @Test
    public void attackKillsAndTheMonsterRespawns() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7fight", "Fighter");
        // a monster of a class with its own frame (Unit) dies and respawns as the others do
        final ChaserSprite monster = caster();
        assertNotNull(monster);
        final int full = monster.life;
        Game.world.target = monster;

        ProgramHelper.press(Canvas.KEY_NUM5);
        assertTrue(StubServerHelper.waitFor(() -> EffectList.backgroundEffects.size() + EffectList.foregroundEffects.size() > 0));
        assertTrue(StubServerHelper.waitFor(() -> monster.life < full));
        assertTrue(StubServerHelper.waitFor(G7FightTest::damageShown));

        for (int i = 0; i < 40 && monster.life > 0; i++) {
            Game.world.target = monster;
            ProgramHelper.press(Canvas.KEY_NUM5);
        }
        assertTrue(StubServerHelper.waitFor(() -> monster.state == 8));
        assertEquals(0, monster.life);
        // 5 s later it is back at its spawn point with full life
        Thread.sleep(5000);
        assertTrue(StubServerHelper.waitFor(() -> monster.life == full));
        assertEquals(monster.spawnX, monster.x);
    }
}

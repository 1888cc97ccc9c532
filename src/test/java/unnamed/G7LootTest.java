package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * The map's objects come with their pictures (one cycles its frames); a killed monster drops loot, which falls
 * to the ground beside it; a tap on it picks it up into the bag. Asking for it again finds it gone.
 * The map's way (rising bars) takes the player who walks into it to the next map, where it rains.
 */
public class G7LootTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        StubServerHelper.stop(server);
    }

    private static ItemSprite loot() {
        for (int i = 0; i < World.sprites.size(); i++) {
            if (World.sprites.elementAt(i) instanceof ItemSprite) {
                return (ItemSprite) World.sprites.elementAt(i);
            }
        }
        return null;
    }

    @Test
    public void killedMonsterDropsLootThatIsPickedUp() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "g7loot", "Nhat Do");
        assertTrue(StubServerHelper.waitFor(() -> {
            int things = 0;
            for (int i = 0; i < World.sprites.size(); i++) {
                Object o = World.sprites.elementAt(i);
                if (o instanceof ItemSprite2 && GameData.getImage(((ItemSprite2) o).imageId) != null
                        || o instanceof AnimatedSprite2 && ((AnimatedSprite2) o).frameCount == 4) {
                    things++;
                }
            }
            return things == 3;
        }));
        final ChaserSprite monster = WorldHelper.firstMonster();
        assertNotNull(monster);
        for (int i = 0; i < 40 && monster.life > 0; i++) {
            Game.world.target = monster;
            ProgramHelper.press(Canvas.KEY_NUM5);
        }
        assertTrue(StubServerHelper.waitFor(() -> loot() != null));
        final ItemSprite loot = loot();
        final int template = loot.speed2;
        // it falls from the monster to the ground and lies there
        assertTrue(StubServerHelper.waitFor(() -> loot.state2 == 0));

        assertTrue(WorldHelper.tapUntil(loot, () -> StubServerHelper.dialogText().indexOf("Nh\u1eb7t \u0111\u01b0\u1ee3c v\u1eadt ph\u1ea9m " + template) >= 0));
        assertTrue(StubServerHelper.waitFor(() -> loot() == null
                && ((Packet) Game.world.items.lastElement()).templateId == template));
        Game.messageScreen.okCommand.action.execute();

        ManagedSender.getInstance().sendPickUp(loot.id);
        assertTrue(StubServerHelper.waitFor(() -> StubServerHelper.dialogText().indexOf("V\u1eadt ph\u1ea9m kh\u00f4ng c\u00f2n") >= 0));
        Game.messageScreen.okCommand.action.execute();

        // the way east of the start (its rising bars) leads to map 2 when the player walks into it
        assertTrue(EffectList.backgroundEffects.elementAt(0) instanceof RisingBars);
        synchronized (Game.class) {
            Game.world.walkTo(900, 200);
        }
        ModHelper.waitLong(() -> "B\u1ea3n \u0111\u1ed3 2".equals(MathUtil.currentName));
        assertEquals("B\u1ea3n \u0111\u1ed3 2", MathUtil.currentName);
        // it rains there: the drops stay around the view as they fall out of it
        assertTrue(StubServerHelper.waitFor(() -> EffectList.foregroundEffects.size() > 0
                && EffectList.foregroundEffects.lastElement() instanceof Weather));
        Weather rain = (Weather) EffectList.foregroundEffects.lastElement();
        Thread.sleep(1500);
        assertEquals(80, rain.entries.size());
        // between two frames: from where a drop comes again above the view to the lowest cutoff
        synchronized (Game.class) {
            Attributes drop = (Attributes) rain.entries.elementAt(0);
            assertTrue(drop.y / 10 >= World.centerY - Game.screenHeight && drop.y / 10 <= World.centerY + Game.top + Game.screenHeight);
        }
        // and is drawn on the screen (grey streaks)
        javax.microedition.lcdui.Image shot = javax.microedition.lcdui.Image.createImage(Game.screenWidth, Game.screenHeight);
        synchronized (Game.class) {
            Game.world.paint(shot.getGraphics());
        }
        int[] pixels = new int[Game.screenWidth * Game.screenHeight];
        shot.getRGB(pixels, 0, Game.screenWidth, 0, 0, Game.screenWidth, Game.screenHeight);
        int streaks = 0;
        for (int i = 0; i < pixels.length; i++) {
            streaks += (pixels[i] & 0xffffff) == 0xdddddd ? 1 : 0;
        }
        assertTrue(streaks > 20);
    }
}

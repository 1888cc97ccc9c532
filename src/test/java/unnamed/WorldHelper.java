package unnamed;

import server.GameServerStub;

/**
 * Brings the client into the world of the stand-in server: logs in, creates a character and sends
 * its pick as the list's "Chọn" does (G5 goes through "Chọn" itself); the world is shown with its
 * monsters and the bag.
 */
final class WorldHelper {
    static void enterWorld(GameServerStub server, String user, String name) throws Exception {
        ProgramHelper.start();
        Game.world.items.removeAllElements();
        SlotSelectScreen.instance = null;
        server.addAccount(user, "pw");
        login(server, user);
        ManagedSender.getInstance().sendStringFourBytes(name, 0, 0, 0, 0);
        StubServerHelper.waitFor(() -> SlotSelectScreen.getInstance().records != null
                && SlotSelectScreen.getInstance().records.length == 1);
        ManagedSender.getInstance().sendIntByte(SlotSelectScreen.getInstance().records[0].id, 1);
        StubServerHelper.waitFor(() -> Game.currentScreen == Game.world && Game.world.player != null
                && name.equals(Game.world.player.displayName) && firstMonster() != null && bagArrived(server));
    }

    /** Logs in with password "pw" until the character list shows. */
    static void login(GameServerStub server, String user) throws InterruptedException {
        StubServerHelper.login(server, user, "pw");
        // the last connection may still be closing: a login it spoiled is made again
        for (int i = 0; i < 2 && !StubServerHelper.waitFor(() -> Game.currentScreen instanceof SlotSelectScreen); i++) {
            StubServerHelper.login(server, user, "pw");
        }
    }

    /** The bag holds the new character's materials (the message handler may be filling it). */
    private static boolean bagArrived(GameServerStub server) {
        java.util.Vector bag = Game.world.items;
        synchronized (bag) {
            return bag.size() == server.materialCount
                    && (bag.size() == 0 || ((Packet) bag.lastElement()).templateId == 101);
        }
    }

    static ChaserSprite firstMonster() {
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof ChaserSprite && ((ChaserSprite) o).life > 1) {
                return (ChaserSprite) o;
            }
        }
        return null;
    }

    /** The player of that name the server reported on the map, or null. */
    static Player player(String name) {
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof Player && name.equals(((Player) o).displayName)) {
                return (Player) o;
            }
        }
        return null;
    }

    /** The user taps an NPC of the map; the stand-in answers with the NPC's menu (popup). */
    static void talkToNpc() throws InterruptedException {
        StubServerHelper.waitFor(() -> npc() != null);
        Game.closeMenu();
        tapUntil(npc(), () -> Game.uiState.visible);
    }

    /**
     * The user taps o (tapOnly) until what the tap brings shows: a monster that walked onto the
     * spot meanwhile takes the tap, so he taps again.
     */
    static boolean tapUntil(GameObject o, StubServerHelper.Condition shown) throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            tapOnly(o);
            for (int k = 0; k < 30; k++) {
                if (shown.holds()) {
                    return true;
                }
                Thread.sleep(100);
            }
        }
        return shown.holds();
    }

    static ChaserSprite npc() {
        for (int i = 0; i < World.sprites.size(); i++) {
            Object o = World.sprites.elementAt(i);
            if (o instanceof ChaserSprite && ((ChaserSprite) o).stationary) {
                return (ChaserSprite) o;
            }
        }
        return null;
    }

    /**
     * The user walks up to o (a tap on the ground beside it) and taps it where nothing else of the
     * map stands; the monsters that follow him gather around him, so he tries another side when
     * they cover it.
     */
    static void tapOnly(GameObject o) throws InterruptedException {
        final Player player = Game.world.player;
        int[][] sides = {{0, 80}, {0, -80}, {80, 0}, {-80, 0}};
        for (int side = 0; side < sides.length; side++) {
            final int x = o.x + sides[side][0];
            final int y = o.y + sides[side][1];
            synchronized (Game.class) {
                Game.world.walkTo(x, y);
            }
            StubServerHelper.waitFor(() -> player.x == x && player.y == y);
            Thread.sleep(300);
            for (int dy = 4; dy >= -32; dy -= 4) {
                for (int dx = -16; dx <= 16; dx += 4) {
                    if (!covered(o, o.x + dx, o.y + dy)) {
                        Game.instance.pointerPressed(o.x + dx - World.centerX, o.y + dy - World.centerY);
                        Game.instance.pointerReleased(o.x + dx - World.centerX, o.y + dy - World.centerY);
                        return;
                    }
                }
            }
        }
        throw new AssertionError("no free point on " + o);
    }

    /** Whether a tap at x, y of the map would also touch another object than o (World's hit box). */
    static boolean covered(GameObject o, int x, int y) {
        for (int i = 0; i < World.sprites.size(); i++) {
            GameObject other = (GameObject) World.sprites.elementAt(i);
            if (other != o && other != Game.world.player && Math.abs(other.x - x) <= 16 && y <= other.y + 4 && y >= other.y - 32) {
                return true;
            }
        }
        return false;
    }

    /** The popup's entry of that label picked with its "Chọn" (the popup closes). */
    static void pick(String label) {
        for (int i = 0; i < Game.uiState.items.size(); i++) {
            if (((MenuItem) Game.uiState.items.elementAt(i)).label.equals(label)) {
                Game.uiState.mode = i;
            }
        }
        Game.uiState.confirmItem.action.execute();
    }

    /**
     * The user taps o on the map (it becomes the target and is attacked); while it is off
     * screen, he first walks toward it by tapping the screen's edge on its side.
     */
    static void tap(GameObject o) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            int bottom = Game.screenHeight - BaseScreen.screenHeight;
            int x = o.x - World.centerX;
            int y = o.y - World.centerY;
            boolean shown = x >= 0 && x < Game.screenWidth && y >= 0 && y < bottom;
            int tx = shown ? x : Math.max(16, Math.min(x, Game.screenWidth - 16));
            int ty = shown ? y - 8 : Math.max(40, Math.min(y, bottom - 8));
            Game.instance.pointerPressed(tx, ty);
            Game.instance.pointerReleased(tx, ty);
            if (shown) {
                return;
            }
            Thread.sleep(300);
        }
    }
}

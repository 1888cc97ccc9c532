package unnamed;

import server.GameServerStub;

/** Starts the program and the stand-in, logs in, creates and picks a character: the world is shown. */
final class WorldHelper {
    static GameServerStub enterWorld(String user, String name) throws Exception {
        GameServerStub server = StubServerHelper.start();
        SlotSelectScreen.instance = null;
        StubServerHelper.login(server, user, "pw");
        StubServerHelper.waitFor(() -> Game.currentScreen instanceof SlotSelectScreen);
        ManagedSender.getInstance().sendStringFourBytes(name, 1, 8, 0, 0);
        StubServerHelper.waitFor(() -> SlotSelectScreen.getInstance().records.length == 1);
        SlotSelectScreen list = SlotSelectScreen.getInstance();
        list.setRecords(list.records);
        list.okCommand.action.execute();
        StubServerHelper.waitFor(() -> Game.currentScreen == Game.world && World.sprites.size() > 1);
        return server;
    }

    /** Waits up to 10 s. */
    static boolean waitFor(StubServerHelper.Condition c) throws InterruptedException {
        for (int i = 0; i < 500 && !c.holds(); i++) {
            Thread.sleep(20);
        }
        return c.holds();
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
}

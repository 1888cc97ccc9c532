package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import server.GameServerStub;

/**
 * "Dùng" in the skill panel (LearnSkillTask) refuses a skill not learned; once a point has
 * raised it, the panel goes back to the world and the player strikes the target with it.
 */
public class G9SkillCastTest {
    private GameServerStub server;

    @After
    public void tearDown() {
        PanelsHelper.leave(server);
    }

    @Test
    public void onlyALearnedSkillIsCast() throws Exception {
        server = StubServerHelper.start();
        WorldHelper.enterWorld(server, "cast1", "Phap Su");
        StubServerHelper.waitFor(() -> GroupManager.skillLevels.length == 5 && WorldHelper.firstMonster() != null);
        Opcodes skills = Opcodes.getInstance();
        skills.openSkills();
        skills.selected = 3;
        skills.inputCommand.action.execute();
        assertTrue(StubServerHelper.dialogText(), StubServerHelper.dialogText().indexOf("Ch\u01b0a h\u1ecdc") >= 0);
        assertSame(skills, Game.currentScreen);

        skills.okCommand.action.execute();
        StubServerHelper.waitFor(() -> GroupManager.skillLevels[3] == 1);
        final ChaserSprite monster = WorldHelper.firstMonster();
        assertNotNull(monster);
        final int life = monster.life;
        Game.world.target = monster;
        skills.inputCommand.action.execute();
        assertSame(Game.world, Game.currentScreen);
        assertTrue(Game.world.player.skillUseTimes[3] > 0);
        StubServerHelper.waitFor(() -> monster.life < life);
        assertTrue(monster.life < life);
    }
}

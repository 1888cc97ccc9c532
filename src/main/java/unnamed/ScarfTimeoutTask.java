/*
 * Refuses with a message until 180000 ms have passed since lastScarfTime. After that, it calls
 * releaseScarf on the stored scarfIndex and resets the index to 0.
 */
package unnamed;

final class ScarfTimeoutTask implements Task {

    public ScarfTimeoutTask(Opcodes opcodes) {
    }

    @Override
    public final void execute() {
        if (System.currentTimeMillis() - Game.session.player.lastScarfTime < 180000) {
            Game.showMessage("Sau 3 phút tính từ thời điểm đeo khăn mới được tháo khăn.");
            return;
        }
        Game.session.releaseScarf(Game.session.player.scarfIndex);
        Game.session.player.scarfIndex = 0;
    }
}

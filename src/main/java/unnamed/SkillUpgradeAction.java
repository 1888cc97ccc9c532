/*
 * Requests a skill upgrade for the screen's selected skill. It first checks that the player has
 * points left, then that the player's level meets BehaviorFactory's requirement for the skill's
 * current level. Only when both pass does it send the skill index.
 */
package unnamed;

final class SkillUpgradeAction implements Task {
   public GameScreen skill;

   public final void execute() {
      if (Game.drawer.player.skillPoints == 0) {
         Game.showMessage("Đã hết điểm kỹ năng để cộng. Xin đánh lên level để có điểm kỹ năng.");
      } else if (Game.drawer.player.level < BehaviorFactory.requiredLevel(this.skill.selectedSkill, GroupManager.skillLevels[this.skill.selectedSkill])) {
         Game.showMessage("Chưa đủ cấp độ để cộng. Xin đánh lên level yêu cầu để có thể cộng.");
      } else {
         // The waiting message is shown after the send.
         ManagedSender.getInstance().sendByteFlushOnly(this.skill.selectedSkill);
         Game.showMessage("Xin chờ..", true);
      }

   }

   public SkillUpgradeAction(GameScreen skill) {
      this.skill = skill;
   }
}

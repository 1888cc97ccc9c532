/*
 * Casts the screen's selected skill with the stored reverse flag, but only when GroupManager
 * records a level above zero for it. Otherwise it shows a message.
 */
package unnamed;

final class SkillCastAction implements Task {
   public final boolean _reverse;
   public GameScreen skill;

   public final void execute() {
      if (GroupManager.skillLevels[this.skill.selectedSkill] > 0) {
         this.skill.castSkill(this.skill.selectedSkill, this._reverse);
      } else {
         Game.showMessage("Chưa học kỹ năng này");
      }

   }

   public SkillCastAction(GameScreen skill, boolean reverse) {
      this.skill = skill;
      this._reverse = reverse;
   }
}

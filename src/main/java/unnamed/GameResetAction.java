/*
 * A task that acts on whether the ActionSender is editing. While editing, it leaves edit mode,
 * restores the default ok command and close item, and resets the text. Otherwise it closes the
 * sender, enters its panel and sets many static counters and indices of other tasks and threads
 * back to 0.
 */
package unnamed;

final class GameResetAction implements Task {

   public ActionSender game;
   private static int[] constants;

   static {
      initConstants();
   }

   public final void execute() {
      if(isTrue(this.game.editing?1:0)) {
         this.game.editing = constants[0] != 0;
         this.game.okCommand = this.game.defaultLeftAction;
         this.game.scroll = constants[0];
         ActionSender sender = this.game;
         // lines becomes a one-element array holding the empty string, and scroll was set to 0
         // just before to match.
         String[] labels = new String[constants[1]];
         labels[constants[0]] = "";
         sender.lines = labels;
         if(isTrue(this.game.mode == 5 ? 1 : 0)) {
            this.game.closeCommand = this.game.closeItem;
         } else {
            this.game.closeCommand = this.game.closeItem;
         }
      } else {
         this.game.close();
         this.game.panel.enter();
         // Every index below is reset to 0. Any other static state that must restart along with
         // these has to be added to this list.
         LightningLan05Task.labelIndex = constants[0];
         IceLan05Task.labelIndex = constants[0];
         FireLan05Task.labelIndex = constants[0];
         LightningLan04Task.labelIndex = constants[0];
         Counter30.state = constants[0];
         Counter31.state = constants[0];
         Counter33.state = constants[0];
         Counter34.index = constants[0];
         AttackLoopThread.stateIndex = constants[0];
         StatusCycleThreadA.stateIndex = constants[0];
         StatusCycleThreadB.stateIndex = constants[0];
         StatusCycleThreadC.stateIndex = constants[0];
         StatusCycleThreadD.stateIndex = constants[0];
         AttackAllTask.index = constants[0];
         MagicReduceTask.index = constants[0];
         PhysicalReduceTask.index = constants[0];
         ReflectDamageTask.index = constants[0];
         Counter19.stateIndex = constants[0];
         Counter20.stateIndex = constants[0];
      }

   }

   private static boolean isTrue(int flag) {
      return flag != 0;
   }

   private static void initConstants() {
      constants = new int[2];
      constants[0] = (0xbf ^ 0xb8) << " ".length() & ~((0xc3 ^ 0xc4) << " ".length());
      constants[1] = " ".length();
   }

   public GameResetAction(ActionSender game) {
      this.game = game;
   }
}

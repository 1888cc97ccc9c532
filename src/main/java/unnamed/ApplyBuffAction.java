/*
 * Applies effect code 0 to the world's current target through the panel's manager, passing the
 * target's id narrowed to a byte. ReturnAction does the same with code 1.
 */
package unnamed;

final class ApplyBuffAction
implements Task {
   public MathUtil panel;
   private static int[] constants;

   public ApplyBuffAction(MathUtil mathUtil) {
      this.panel = mathUtil;
   }

   private static void initConstants() {
      constants = new int[1];
      ApplyBuffAction.constants[0] = (0xC4 ^ 0x93) & ~(0xB ^ 0x5C);
   }

   public final void execute() {
      // With no target nothing happens, and a target that is not a CountdownSprite makes the cast
      // throw ClassCastException.
      if (isNotNull(Game.world.target)) {
         CountdownSprite countdownSprite = (CountdownSprite)Game.world.target;
         this.panel.manager.applyEffect((byte)constants[0], (byte)countdownSprite.id);
      }
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   static {
      ApplyBuffAction.initConstants();
   }
}

/*
 * Applies effect code 1 to the world's current target through the panel's manager, mirroring
 * ApplyBuffAction's code 0.
 */
package unnamed;

final class ReturnAction
implements Task {
   private static int[] constants;
   public MathUtil panel;

   private static void initConstants() {
      constants = new int[1];
      ReturnAction.constants[0] = " ".length();
   }

   public final void execute() {
      // Without a target no call is made, and a target of another type than CountdownSprite makes
      // the cast throw.
      if (isNotNull(Game.world.target)) {
         GameObject gameObject = (CountdownSprite)Game.world.target;
         this.panel.manager.applyEffect((byte)constants[0], (byte)gameObject.id);
      }
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   public ReturnAction(MathUtil mathUtil) {
      this.panel = mathUtil;
   }

   static {
      ReturnAction.initConstants();
   }
}

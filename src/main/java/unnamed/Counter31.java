package unnamed;

public final class Counter31 extends Thread
  implements Task
{
  public static String[] stateLabels;
  public static int state;
  public static boolean active;
  private static int[] constants;

  static
  {
    initConstants();
    String[] ss = new String[constants[0]];
    ss[constants[1]] = "OFF";
    ss[constants[2]] = "ON";
    stateLabels = ss;
  }

  public static void cinitclone()
  {
    state = constants[1];
    String[] ss = new String[constants[0]];
    ss[constants[1]] = "OFF";
    ss[constants[2]] = "ON";
    stateLabels = ss;
  }

  private static void initConstants() {
    constants = new int[5];
    constants[0] = (
      " ".length() << " ".length());
    constants[1] = ((0x42 ^ 5) & ~(0xF2 ^ 0xB5));
    constants[2] = " ".length();
    constants[3] = "   ".length();
    constants[4] = -" ".length();
  }

  public static String getLabel()
  {
    return "Lửa Lan 0.4% : " + stateLabels[state];
  }

  private static boolean isNonZero(int i)
  {
    return i != 0;
  }

  public static void clears()
  {
    state = constants[1];
    stateLabels = null;
    active = constants[1] != 0;
  }

  private static boolean isAtLeast(int i, int i1)
  {
    return i >= i1;
  }

  private static boolean isNotEqual(int i, int i1)
  {
    return i != i1;
  }

  public final void run()
  {
    if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
      return;
    }
    while ((isNonZero(state)) && (!isAtLeast(state, stateLabels.length)))
    {
      if (isNotEqual(state, " ".length())) {
        if (" ".length() << " ".length() <= -" ".length())
          return;
        continue;
      }

      ActionSender.entry = (RecordEntry)ActionSender.entries.elementAt(constants[1]);
      ActionSender.profile = GameSession.currentProfile;

      ManagedSender m = ManagedSender.getInstance();

      short s = (short) ActionSender.profile.id;

      int i = constants[2];

      short s1 = ActionSender.entry.key;

      int j;
      if (isNonZero(ActionSender.entry.active ? 1 : 0)) {
        j = constants[2];
        if (((0x6a ^ 0x7b ^ " ".length() << " ".length())
          & (9 ^ 0xc ^ (0x14 ^ 0x1f) << " ".length() ^ -" ".length())) != 0)
          return;
      }
      else {
        j = constants[1];
      }
      m.sendShortInts(s, i, s1, j);

      XorCodec.sleepQuietly(250L);
      if ((isNotEqual(GameSession.authToken.indexOf("Lửa"), constants[4])) && 
        ((!isEqual(GameSession.authToken.indexOf("0.4"), constants[4])) || 
        (isNotEqual(GameSession.authToken.indexOf("0.5"), constants[4]))))
      {
        state = constants[1];
        Logger.log("Ra rồi kia.........");
      }
      ActionSender action = new ActionSender();
      action.setMode(action.mode, constants[2] != 0);
      try
      {
        Thread.sleep(MenuCommandList.pollInterval);
      } catch (Exception e) {
        continue;
      }
      if (((0x4a ^ 0x5b) << " ".length() & ~((0x93 ^ 0x82) << " ".length())) < 0)
      {
        return;
      }
    }
  }

  public final void execute()
  {
    if (isAtLeast(state += constants[2], stateLabels.length)) {
      state = constants[1];
    }
    Game.uiState.mode = constants[3];
    if (isEqual(state, constants[2]))
      start();
  }

  private static boolean isEqual(int i, int i1)
  {
    return i == i1;
  }
}

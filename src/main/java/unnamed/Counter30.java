package unnamed;

public final class Counter30 extends Thread implements Task {
  public static int    state;
  public static boolean active;
  private static int[] constants;
  public static String[] stateLabels;

  static {
    initConstants();
    String[] ss = new String[constants[0]];
    ss[constants[1]] = "OFF";
    ss[constants[2]] = "ON";
    stateLabels = ss;
  }

  public static void clears() {
    state = constants[1];
    stateLabels = null;
    active = constants[1] != 0;
  }

  public static void cinitclone() {
    state = constants[1];
    String[] ss = new String[constants[0]];
    ss[constants[1]] = "OFF";
    ss[constants[2]] = "ON";
    stateLabels = ss;
  }

  private static boolean isAtLeast(int i, int i1) {
    if (i >= i1) {
      return true;
    }
    return false;
  }

  private static boolean isNonZero(int i) {
    if (i == 0) {
      return false;
    }
    return true;
  }

  public final void execute() {
    if (isAtLeast(state += constants[2], stateLabels.length)) {
      state = constants[1];
    }

    Game.uiState.mode = constants[3];
    if (isEqual(state, constants[2])) {
      start();
    }
  }

  public final void run() {
    while (isNonZero(state) && !isAtLeast(state, stateLabels.length)) {
      if (isNotEqual(state, " ".length())) {
        if ((((0x17 ^ 0x18) << (" ".length() << " ".length()) ^ (0x7e ^ 0x5d)) & (4 + '[' - -22 + 24 ^ (3 ^ 0x4a) << " ".length() ^ -" ".length())) < 0) {
          return;
        }
        continue;
      }

      ActionSender.entry = (RecordEntry)ActionSender.entries.elementAt(constants[1]);
      ActionSender.profile = GameSession.currentProfile;
      ManagedSender m = ManagedSender.getInstance();
      short s = (short) ActionSender.profile.id;
      int i = constants[2];
      short s1 = ActionSender.entry.key;
      int j;
      if (isNonZero(ActionSender.entry.active ? 1 : 0))
      {
        j = constants[2];
        if (" ".length() << " ".length() == -" ".length()) {
          return;
        }
      } else {
        j = constants[1];
      }
      m.sendShortInts(s, i, s1, j);
      XorCodec.sleepQuietly(250L);
      if ((isNotEqual(GameSession.authToken.indexOf("Băng"), constants[4])) && (
        (!isEqual(GameSession.authToken.indexOf("0.4"), constants[4])) || (isNotEqual(GameSession.authToken.indexOf("0.5"), constants[4]))
        ))
      {
        state = constants[1];
        Logger.log("Ra rồi kia.........");
      }
      ActionSender action = new ActionSender();
      action.setMode(action.mode, constants[2] != 0);
      try {
        Thread.sleep(100L);
      } catch (Exception e) {
        continue;
      }
      if ("   ".length() != "   ".length()) {
        return;
      }
    }
  }

  public static String getLabel() {
    return "Băng Lan 0.4% : " + stateLabels[state];
  }

  private static boolean isEqual(int i, int i1) {
    if (i == i1) {
      return true;
    }
    return false;
  }

  private static boolean isNotEqual(int i, int i1) {
    if (i != i1) {
      return true;
    }
    return false;
  }

  private static void initConstants() {
    constants = new int[5];
    constants[0] = " ".length() << " ".length();
    constants[1] = (0x2E ^ 0x4F ^ (0x85 ^ 0xB8) << " ".length()) << " ".length() & ((0xB ^ 0xE ^ (0x1C ^ 0x13) << " ".length()) << " ".length() ^ -" ".length());
    constants[2] = " ".length();
    constants[3] = "   ".length();
    constants[4] = -" ".length();
  }
}

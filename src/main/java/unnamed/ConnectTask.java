/*
 * Opens a socket session on a worker thread and reports the result to the session's listener. run
 * clears the shared NetworkClient.running flag, starts a DelayedDisconnect thread and raises the
 * session's connected and ready flags before dialing the url. On success it stores both data
 * streams in the session, starts the send-queue thread and a ReadLoop reader, sends an opening
 * message, clears connected and calls onConnected. On any exception it waits half a second and
 * reports onConnectionFailed only if running is still false and a listener exists.
 */
package unnamed;

import javax.microedition.io.Connector;
import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

final class ConnectTask implements Runnable {
   public final NetworkClient session;
   public final String url;
   /**
    * Index 0 holds 0 and index 1 holds 1, read back as false and true; index 2 holds -40, the byte
    * of the opening message.
    */
   private static int[] constants;


   static {
      initConstants();
   }

   public ConnectTask(NetworkClient session, String url) {
      this.session = session;
      this.url = url;
   }

   private static boolean toBoolean(int value) {
      return value != 0;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static void initConstants() {
      constants = new int[3];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = -40;
   }

   public final void run() {
      NetworkClient.running = constants[0] != 0;
      (new Thread(new DelayedDisconnect(this))).start();
      this.session.connected = constants[1] != 0;
      this.session.ready = constants[1] != 0;

      try {
         String address = this.url;
         ConnectTask task = this;
         // The result of Connector.open is cast to SocketConnection, so a url that opens another
         // connection type throws ClassCastException and takes the failure path.
         NetworkClient.setSocket(this.session, (SocketConnection)Connector.open(address));
         NetworkClient.setOutput(task.session, ((OutputConnection)NetworkClient.getSocket(task.session)).openDataOutputStream());
         task.session.input = ((InputConnection)NetworkClient.getSocket(task.session)).openDataInputStream();
         (new Thread(NetworkClient.getSendQueue(task.session))).start();
         task.session.readerThread = new Thread(new ReadLoop(task.session));
         task.session.readerThread.start();
         task.session.lastActivity = System.currentTimeMillis();
         NetworkClient.send(task.session, new DataStream((byte)constants[2]));
         task.session.connected = constants[0] != 0;
         Config listener = this.session.listener;
         listener.onConnected();
      } catch (Exception e) {

         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
         }

         if(-" ".length() >= " ".length()) {
            return;
         }

         if(toBoolean(NetworkClient.running?1:0)) {
            return;
         }

         if(isNotNull(this.session.listener)) {
            this.session.reset();
            Config listener = this.session.listener;
            listener.onConnectionFailed();
         }
      }

   }
}

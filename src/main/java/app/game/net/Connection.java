/*
 * Keeps one shared socket and buffered data stream for every request. connect, send and close all
 * lock the same instance, so a send never sees a stream that is halfway through being replaced.
 */
package app.game.net;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * The one client socket to the game server.
 */
public final class Connection
{
  private static final Connection instance = new Connection();
  private Socket socket;
  private DataOutputStream out;

  public static Connection get()
  {
    return instance;
  }

  public synchronized void connect(String host, int port) throws IOException
  {
    // Reconnecting drops the earlier socket first. If new Socket then throws, the connection stays
    // closed.
    close();
    this.socket = new Socket(host, port);
    this.out = new DataOutputStream(new BufferedOutputStream(this.socket.getOutputStream()));
  }

  /**
   * Throws when nothing is connected.
   */
  public synchronized void send(Message message) throws IOException
  {
    if (this.out == null)
      throw new IOException("Not connected to the game server");
    message.writeTo(this.out);
    // The stream is buffered, so without flush the framed message could stay in memory unsent.
    this.out.flush();
  }

  public synchronized void close()
  {
    try
    {
      if (this.socket != null)
        this.socket.close();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
    this.socket = null;
    this.out = null;
  }
}

/*
 * A plain stand-in for the game server, which this project does not hold. It accepts clients and
 * prints each message it reads: the command, and for a bet its side and amount. It sends nothing
 * back. Run it with: java stubs/GameServer.java [port]
 */
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

public final class GameServer
{
  /** The bet command, as app.game.request.BetRequests sends it. */
  static final byte PLACE_BET = -40;

  public static void main(String[] args) throws IOException
  {
    int port = (args.length > 0) ? Integer.parseInt(args[0]) : 7171;
    try (ServerSocket server = new ServerSocket(port))
    {
      System.out.println("Game server stand-in listening on port " + port);
      while (true)
      {
        Socket client = server.accept();
        new Thread(() -> read(client)).start();
      }
    }
  }

  static void read(Socket client)
  {
    System.out.println("Client connected: " + client.getRemoteSocketAddress());
    try (DataInputStream in = new DataInputStream(client.getInputStream()))
    {
      while (true)
      {
        byte command = in.readByte();
        byte[] payload = new byte[in.readInt()];
        in.readFully(payload);
        DataInputStream body = new DataInputStream(new ByteArrayInputStream(payload));
        if ((command == PLACE_BET) && (payload.length == 9))
          System.out.println("Command " + command + ": bet side " + body.readByte() + " amount " + body.readLong());
        else
          System.out.println("Command " + command + " (" + payload.length + " bytes)");
      }
    }
    catch (EOFException e)
    {
      System.out.println("Client left");
    }
    catch (IOException e)
    {
      System.out.println("Client lost: " + e);
    }
  }
}

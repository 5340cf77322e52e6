/*
 * Builds and sends a place-bet message: the PLACE_BET command byte, then a 9-byte payload made of
 * the side byte and the amount as a long.
 */
package app.game.request;

import app.game.net.Connection;
import app.game.net.Message;

public final class BetRequests
{
  public static final byte PLACE_BET = -40;

  private BetRequests()
  {
  }

  /**
   * Sends a bet: side 1 is Tài, side 2 is Xỉu. A failed send is logged.
   */
  public static void placeBet(byte side, long amount)
  {
    // Every failure, including having no connection, is printed and swallowed, so a bet click
    // never throws.
    try
    {
      Message message = new Message(PLACE_BET);
      message.writer.writeByte(side);
      message.writer.writeLong(amount);
      Connection.get().send(message);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}

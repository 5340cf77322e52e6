/*
 * Collects a payload in memory while callers write through writer. writeTo then frames it on the
 * socket stream with the command byte and the payload's byte count.
 */
package app.game.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A command and its payload. On the wire: the command byte, the payload's length as an int, then
 * the payload.
 */
public final class Message
{
  final byte command;
  private final ByteArrayOutputStream payload = new ByteArrayOutputStream();
  public final DataOutputStream writer = new DataOutputStream(this.payload);

  public Message(byte command)
  {
    this.command = command;
  }

  void writeTo(DataOutputStream out) throws IOException
  {
    out.writeByte(this.command);
    // size() counts the bytes written so far, so the payload must be complete before sending. A
    // byte plus a long gives 9.
    out.writeInt(this.payload.size());
    this.payload.writeTo(out);
  }
}

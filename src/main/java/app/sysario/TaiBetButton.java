/*
 * Button that parses inputLabel's digits and sends a bet request with code byte 1 and that amount.
 */
package app.sysario;

import app.game.request.BetRequests;
import app.game.widget.GameButton;

final class TaiBetButton extends GameButton
{
  final BetScreen screen;

  TaiBetButton(BetScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }

  @Override
  public final void onClick()
  {
    String text = this.screen.inputLabel.text.toString();
    long amount = 0L;
    // An empty label counts as 0, and a 0 amount sends no request.
    if ((text != null) && (text.length() != 0))
      amount = Long.parseLong(text);
    if (amount != 0L)
      BetRequests.placeBet((byte)1, amount);
  }
}

/*
 * Button that sets bet back to 0 and shows "0", so a following Tai or Xiu bet click sends nothing.
 */
package app.sysario;

import app.game.widget.GameButton;

final class ClearButton extends GameButton
{
  final BetScreen screen;

  ClearButton(BetScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }

  @Override
  public final void onClick()
  {
    this.screen.bet = 0L;
    this.screen.inputLabel.setText("0");
  }
}

/*
 * Button that asks the game screen to closeSysaRio instead of closing the popup itself.
 */
package app.sysario;

import app.game.widget.GameButton;

final class CloseButton extends GameButton
{
  final BetScreen screen;

  CloseButton(BetScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }

  @Override
  public final void onClick()
  {
    this.screen.gameScreen.closeSysaRio();
  }
}

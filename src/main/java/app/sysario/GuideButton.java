/*
 * Button that shows the guide dialog held in the game's dialogs, reached through BetScreen's game
 * reference.
 */
package app.sysario;

import app.game.widget.GameButton;

final class GuideButton extends GameButton
{
  final BetScreen screen;

  GuideButton(BetScreen screen, String name)
  {
    super(name);
    this.screen = screen;
  }

  @Override
  public final void onClick()
  {
    this.screen.game.dialogs.guideDialog.show();
  }
}

/*
 * Button built from a name and an atlas region that shows the history dialog held in the game's
 * dialogs when clicked.
 */
package app.sysario;

import app.game.widget.GameButton;

final class HistoryButton extends GameButton
{
  final BetScreen screen;

  HistoryButton(BetScreen screen, String name, com.badlogic.gdx.graphics.g2d.TextureRegion region)
  {
    super(name, region);
    this.screen = screen;
  }

  @Override
  public final void onClick()
  {
    this.screen.game.dialogs.historyDialog.show();
  }
}

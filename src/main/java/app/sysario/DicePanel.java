/*
 * A panel sized to, and showing, the dice_panel atlas image. It keeps the BetScreen passed in.
 */
package app.sysario;

import app.game.assets.Assets;
import app.game.ui.ImageWidget;
import app.game.ui.Panel;

public final class DicePanel extends Panel
{
  final BetScreen screen;

  public DicePanel(BetScreen screen)
  {
    this.screen = screen;
    ImageWidget background = new ImageWidget(Assets.get().atlas.findRegion("dice_panel"));
    addActor(background);
    setSize(background.width, background.height);
  }
}

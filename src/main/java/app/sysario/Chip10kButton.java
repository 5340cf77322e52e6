/*
 * Chip button that adds ChipPanel.chipValue10k to the screen's bet and shows the new total in
 * inputLabel.
 */
package app.sysario;

import app.game.widget.GameButton;

final class Chip10kButton extends GameButton
{
  final ChipPanel chipPanel;

  Chip10kButton(ChipPanel chipPanel, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, BetScreen screen)
  {
    super(text, region, font, color);
    this.chipPanel = chipPanel;
  }

  @Override
  public final void onClick()
  {
    this.chipPanel.screen.bet += this.chipPanel.chipValue10k;
    // Plain digits without grouping, e.g. 5000 plus 10000 gives "15000", which the bet buttons
    // parse back.
    this.chipPanel.screen.inputLabel.setText(""+this.chipPanel.screen.bet);
  }
}

/*
 * Chip button that adds ChipPanel.chipValue500k to the screen's bet and shows the new total in
 * inputLabel.
 */
package app.sysario;

import app.game.widget.GameButton;

final class Chip500kButton extends GameButton
{
  final ChipPanel chipPanel;

  Chip500kButton(ChipPanel chipPanel, String text, com.badlogic.gdx.graphics.g2d.TextureRegion region, com.badlogic.gdx.graphics.g2d.BitmapFont font, com.badlogic.gdx.graphics.Color color, BetScreen screen)
  {
    super(text, region, font, color);
    this.chipPanel = chipPanel;
  }

  @Override
  public final void onClick()
  {
    this.chipPanel.screen.bet += this.chipPanel.chipValue500k;
    // Plain digits, e.g. 100000 becomes "600000", kept ungrouped so the bet buttons can parse it.
    this.chipPanel.screen.inputLabel.setText(""+this.chipPanel.screen.bet);
  }
}

/*
 * Row of five chip buttons and a doubling button. Each button holds a reference to this panel so
 * it can reach the owning BetScreen's bet and inputLabel. The chip values are public fields read
 * at click time, so a change takes effect on the next click. The constructor reads screen.width,
 * so the screen must already be sized when the panel is created.
 */
package app.sysario;

import app.game.assets.Assets;
import app.game.ui.Panel;
import app.game.widget.GameButton;

public final class ChipPanel extends Panel
{
  /**
   * Read by the chip and double buttons to reach bet and inputLabel.
   */
  final BetScreen screen;
  /**
   * Amounts the chip buttons add. They are set once in the constructor and can be changed later
   * because they are public.
   */
  public long chipValue1k;
  public long chipValue10k;
  public long chipValue100k;
  public long chipValue500k;
  public long chipValue1m;
  public GameButton chip1kButton;
  public GameButton chip10kButton;
  public GameButton chip100kButton;
  public GameButton chip500kButton;
  public GameButton chip1mButton;
  private GameButton doubleButton;

  public ChipPanel(BetScreen screen)
  {
    this.screen = screen;
    // As wide as the popup and 55 high, so BetScreen's centring puts it at x 0.
    setSize(screen.width, 55.0F);
    this.chipValue1k = 1000L;
    this.chipValue10k = 10000L;
    this.chipValue100k = 100000L;
    this.chipValue500k = 500000L;
    this.chipValue1m = 1000000L;
    // All six buttons share the same atlas region, font and black text colour, and differ only in
    // text and click behaviour.
    this.chip1kButton = new Chip1kButton(this, "+1000", Assets.get().atlas.findRegion("btn_datgold"), Assets.get().chipFont, com.badlogic.gdx.graphics.Color.BLACK, screen);
    addActor(this.chip1kButton);
    // Each later button starts 7 past the previous one's right edge and shares this button's y, so
    // they must be placed in this order.
    this.chip1kButton.setPosition(0.0F, 0.0F);
    this.chip10kButton = new Chip10kButton(this, "+10K", Assets.get().atlas.findRegion("btn_datgold"), Assets.get().chipFont, com.badlogic.gdx.graphics.Color.BLACK, screen);
    addActor(this.chip10kButton);
    this.chip10kButton.setPosition(7.0F + this.chip1kButton.getX(com.badlogic.gdx.utils.Align.right), this.chip1kButton.y);
    this.chip100kButton = new Chip100kButton(this, "+100K", Assets.get().atlas.findRegion("btn_datgold"), Assets.get().chipFont, com.badlogic.gdx.graphics.Color.BLACK, screen);
    addActor(this.chip100kButton);
    this.chip100kButton.setPosition(7.0F + this.chip10kButton.getX(com.badlogic.gdx.utils.Align.right), this.chip1kButton.y);
    this.chip500kButton = new Chip500kButton(this, "+500K", Assets.get().atlas.findRegion("btn_datgold"), Assets.get().chipFont, com.badlogic.gdx.graphics.Color.BLACK, screen);
    addActor(this.chip500kButton);
    this.chip500kButton.setPosition(7.0F + this.chip100kButton.getX(com.badlogic.gdx.utils.Align.right), this.chip1kButton.y);
    this.chip1mButton = new Chip1mButton(this, "+1M", Assets.get().atlas.findRegion("btn_datgold"), Assets.get().chipFont, com.badlogic.gdx.graphics.Color.BLACK, screen);
    addActor(this.chip1mButton);
    this.chip1mButton.setPosition(7.0F + this.chip500kButton.getX(com.badlogic.gdx.utils.Align.right), this.chip1kButton.y);
    // Placed last with the same 7 spacing. Instead of adding a chip value, it adds the current bet
    // to itself.
    this.doubleButton = new DoubleButton(this, "x2", Assets.get().atlas.findRegion("btn_datgold"), Assets.get().chipFont, com.badlogic.gdx.graphics.Color.BLACK, screen);
    addActor(this.doubleButton);
    this.doubleButton.setPosition(7.0F + this.chip1mButton.getX(com.badlogic.gdx.utils.Align.right), this.chip1kButton.y);
  }
}

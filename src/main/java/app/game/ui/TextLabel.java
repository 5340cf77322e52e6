/*
 * Draws changeable text in a box using a shared font. The alignment sets the horizontal placement,
 * which the font applies within the width, and the vertical placement, which is worked out here.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.utils.Align;

public final class TextLabel extends Widget
{
  public final StringBuilder text;
  final BitmapFont font;
  private int alignment = Align.left;

  public TextLabel(CharSequence text, BitmapFont font)
  {
    // Copies the text into its own builder, which setText then empties and refills.
    this.text = new StringBuilder(text);
    this.font = font;
  }

  public void setText(CharSequence text)
  {
    this.text.setLength(0);
    this.text.append(text);
  }

  public void setAlignment(int alignment)
  {
    this.alignment = alignment;
  }

  public void setColor(Color color)
  {
    this.color.set(color);
  }

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    // The font draws down from y, so y is the top of the capitals.
    float top = this.y + this.height / 2.0F + this.font.getCapHeight() / 2.0F;
    // Top puts the top of the capitals at the box top, and bottom puts their baseline at the box
    // bottom. Any other alignment leaves them centred.
    if ((this.alignment & Align.top) != 0)
      top = this.y + this.height;
    else if ((this.alignment & Align.bottom) != 0)
      top = this.y + this.font.getCapHeight();
    this.font.setColor(this.color);
    // wrap is false, so long text runs past the width instead of breaking onto new lines.
    this.font.draw(batch, this.text, parentX + this.x, parentY + top, this.width, this.alignment, false);
  }
}

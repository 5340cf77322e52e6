/*
 * Draws a line of text and, while focused, a caret. The caret's x is the drawn width of the text
 * before the cursor, measured with a reused GlyphLayout. Text and cursor are set from outside, and
 * keeping cursorPosition within the text is what keeps the substring in draw in range.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;

/**
 * A line of text with a cursor. The caret shows at the cursor while the input is focused.
 */
public final class TextInput extends Widget
{
  final BitmapFont font;
  private final GlyphLayout layout = new GlyphLayout();
  private String text = "";
  private int cursorPosition;
  public boolean focused;

  public TextInput(BitmapFont font)
  {
    this.font = font;
  }

  public String getText()
  {
    return this.text;
  }

  public void setText(String text)
  {
    this.text = text;
    // Re-clamps the old cursor against the new text. A cursor at 5 with new text "12" moves to 2.
    setCursorPosition(this.cursorPosition);
  }

  public int getCursorPosition()
  {
    return this.cursorPosition;
  }

  /**
   * Keeps the cursor within the text.
   */
  public void setCursorPosition(int cursorPosition)
  {
    this.cursorPosition = Math.max(0, Math.min(cursorPosition, this.text.length()));
  }

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    // A 5-unit inset from the left edge of the box.
    float left = parentX + this.x + 5.0F;
    // The font draws down from this y, so half the cap height above the middle centres the
    // capitals vertically.
    float top = parentY + this.y + this.height / 2.0F + this.font.getCapHeight() / 2.0F;
    // The font is shared, so its colour must be set on every draw.
    this.font.setColor(this.color);
    this.font.draw(batch, this.text, left, top);
    if (this.focused)
    {
      this.layout.setText(this.font, this.text.substring(0, this.cursorPosition));
      // The caret is a bar glyph drawn right after the measured prefix.
      this.font.draw(batch, "|", left + this.layout.width, top);
    }
  }
}

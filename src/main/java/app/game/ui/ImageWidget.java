/*
 * Draws one atlas region at the widget's size, which starts at the region's pixel size, tinted by
 * the widget's colour.
 */
package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public final class ImageWidget extends Widget
{
  final TextureRegion region;

  public ImageWidget(TextureRegion region)
  {
    this.region = region;
    setSize(region.getRegionWidth(), region.getRegionHeight());
  }

  @Override
  public void draw(Batch batch, float parentX, float parentY)
  {
    // The tint applies to this draw only. Resetting the batch to white keeps it off the draws that
    // follow.
    batch.setColor(this.color);
    // Scaling is about originX and originY, and rotation is always zero.
    batch.draw(this.region, parentX + this.x, parentY + this.y, this.originX, this.originY, this.width, this.height, this.scaleX, this.scaleY, 0.0F);
    batch.setColor(Color.WHITE);
  }
}

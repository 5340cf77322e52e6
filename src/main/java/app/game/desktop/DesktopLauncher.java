/*
 * Opens a 960×540 desktop window titled Tài Xỉu running GameApp. This matches GameScreen's world
 * size, so the fit viewport starts with no scaling.
 */
package app.game.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import app.game.GameApp;

public final class DesktopLauncher
{
  public static void main(String[] args)
  {
    Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
    config.setTitle("Tài Xỉu");
    config.setWindowedMode(960, 540);
    new Lwjgl3Application(new GameApp(), config);
  }
}

/*
 * Makes the guide and history dialogs once, each with its title. Neither is built or shown until
 * its show is called.
 */
package app.game.screen;

import app.game.GameApp;

public final class Dialogs
{
  public final Dialog guideDialog;
  public final Dialog historyDialog;

  public Dialogs(GameApp game, GameScreen gameScreen)
  {
    this.guideDialog = new Dialog(game, gameScreen, "Hướng dẫn");
    this.historyDialog = new Dialog(game, gameScreen, "Lịch sử");
  }
}

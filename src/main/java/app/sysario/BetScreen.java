/*
 * Builds and drives the betting popup. build() lays out the background, the two side images, the
 * count and amount labels, the bet buttons, bowl, timer, dice, chip row and a hidden result panel,
 * and keeps references that other classes update. The amount being composed lives in the package
 * field bet and is shown in inputLabel: the chip, clear and double buttons change both, and the
 * Tai and Xiu bet buttons read the label text back. build() must run before reset(), because
 * reset() touches the widgets build() creates. close() may send a message to the connection before
 * the popup itself closes.
 */
package app.sysario;

import java.text.DecimalFormat;

import app.game.GameApp;
import app.game.assets.Assets;
import app.game.net.Connection;
import app.game.net.Message;
import app.game.screen.GameScreen;
import app.game.screen.Popup;
import app.game.ui.ImageWidget;
import app.game.ui.TextLabel;
import app.game.ui.Widget;
import app.game.widget.GameButton;

public final class BetScreen
  extends Popup
{
  /**
   * Shared static formatter that groups digits in thousands, e.g. 1234567 becomes "1,234,567"; the
   * separator follows the default locale.
   */
  public static DecimalFormat moneyFormat = new DecimalFormat("###,###");
  /**
   * Amount built up by the chip, clear and double buttons. Every change is mirrored into
   * inputLabel, and the bet buttons parse that label instead of reading this field.
   */
  long bet;
  /**
   * Shows bet as plain digits with no grouping, so TaiBetButton and XiuBetButton can pass its text
   * straight to Long.parseLong.
   */
  TextLabel inputLabel;
  ResultPanel resultPanel;
  public TextLabel taiCountLabel;
  public TextLabel xiuCountLabel;
  public TextLabel totalLabel;
  public TextLabel bet300kLabel;
  public TextLabel bet400kLabel;
  public TextLabel bet100kLabel;
  public TextLabel bet200kLabel;
  ImageWidget taiImage;
  ImageWidget xiuImage;
  public BetAmountPanel betAmountPanel;
  public DicePanel dicePanel;
  public BowlWidget bowlWidget;
  public TimerPanel timerPanel;
  public TaiPanel taiPanel;
  public XiuPanel xiuPanel;
  public ChipPanel chipPanel;
  public boolean betOpen;
  private GameButton guideButton;
  private GameButton historyButton;
  private GameButton clearButton;
  private GameButton taiBetButton;
  private GameButton xiuBetButton;

  public BetScreen(GameApp game, GameScreen gameScreen)
  {
    super(game, gameScreen);
  }

  /**
   * Zero and negative amounts both return "0", so -500 also shows as "0". Positive values get
   * thousand grouping, e.g. 2500000 gives "2,500,000".
   */
  public static String formatMoney(long amount)
  {
    if (amount <= 0L)
      return "0";
    return moneyFormat.format(amount);
  }

  @Override
  public final void build()
  {
    // The background's size becomes the popup's width and height, and every later position in this
    // method is computed from them, so it has to be measured first.
    Widget background = new ImageWidget(Assets.get().atlas.findRegion("bg_banTX"));
    addActor(background);
    setSize(background.width, background.height);
    centerOrigin();
    GameButton closeButton = new CloseButton(this, "close");
    closeButton.setPosition(width - 20.0F, height - 5.0F);
    this.guideButton = new GuideButton(this, "btn_huongdan");
    this.guideButton.setPosition(width - 1.0F, height / 2.0F - this.guideButton.height / 2.0F - 15.0F);
    this.historyButton = new HistoryButton(this, "", Assets.get().atlas.findRegion("btn_lichsu"));
    // The history button sits 15 above the guide button's top edge, so the guide button must be
    // positioned before this line runs.
    this.historyButton.setPosition(this.guideButton.x, 15.0F + this.guideButton.getY(com.badlogic.gdx.utils.Align.top));
    addActor(this.historyButton);
    addActor(this.guideButton);
    addActor(background);
    addActor(closeButton);
    this.taiImage = new ImageWidget(Assets.get().atlas.findRegion("tai"));
    // Both side images are drawn at 70% of their region size. With touch disabled, taps pass
    // through them to whatever lies underneath.
    this.taiImage.setSize(this.taiImage.width * 0.7F, this.taiImage.height * 0.7F);
    this.taiImage.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.taiImage.centerOrigin();
    addActor(this.taiImage);
    this.taiImage.setPosition(40.0F, height - this.taiImage.height - 20.0F);
    this.xiuImage = new ImageWidget(Assets.get().atlas.findRegion("xiu"));
    this.xiuImage.setSize(this.xiuImage.width * 0.7F, this.xiuImage.height * 0.7F);
    this.xiuImage.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    addActor(this.xiuImage);
    this.xiuImage.centerOrigin();
    // Mirrors the Tai image: 40 in from the right edge, at the same height.
    this.xiuImage.setPosition(width - this.xiuImage.width - 40.0F, this.taiImage.y);
    this.totalLabel = new TextLabel("0", Assets.get().numberFont);
    this.totalLabel.setSize(this.taiImage.width, 20.0F);
    this.totalLabel.setAlignment(com.badlogic.gdx.utils.Align.center);
    this.totalLabel.setPosition(this.taiImage.x, height);
    addActor(this.totalLabel);
    this.taiPanel = new TaiPanel();
    this.taiPanel.setVisible(false);
    addActor(this.taiPanel);
    // The Tai and Xiu panels start hidden. taiPanel sits on the top edge and xiuPanel sits 25
    // below the vertical middle.
    this.taiPanel.setPosition(width / 2.0F - this.taiPanel.width / 2.0F, height);
    this.xiuPanel = new XiuPanel(this);
    this.xiuPanel.setVisible(false);
    addActor(this.xiuPanel);
    this.xiuPanel.setPosition(width / 2.0F - this.xiuPanel.width / 2.0F, height / 2.0F - this.xiuPanel.height - 25.0F);
    this.clearButton = new ClearButton(this, "btn_xoa");
    addActor(this.clearButton);
    this.clearButton.setPosition(width - this.clearButton.width - 20.0F, 15.0F);
    ImageWidget betBox = new ImageWidget(Assets.get().atlas.findRegion("datcuoc"));
    addActor(betBox);
    // Placed 10 left of the clear button and centred on it vertically. A tap on it opens the
    // result panel through BetConfirmListener.
    betBox.setPosition(this.clearButton.x - betBox.width - 10.0F, this.clearButton.getY(com.badlogic.gdx.utils.Align.center) - betBox.height / 2.0F);
    betBox.addListener(new BetConfirmListener(this));
    this.inputLabel = new TextLabel("0", Assets.get().numberFont);
    // 10 narrower than the box and right-aligned, so the digits end 10 short of the box's right
    // edge.
    this.inputLabel.setSize(betBox.width - 10.0F, betBox.height);
    this.inputLabel.setAlignment(com.badlogic.gdx.utils.Align.right);
    this.inputLabel.setPosition(betBox.x, 1.0F + betBox.y);
    // Touch is disabled so a tap on the digits still reaches the bet box listener under the label.
    this.inputLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    addActor(this.inputLabel);
    TextLabel betTitle = new TextLabel("Tiền đặt: ", Assets.get().titleFont);
    addActor(betTitle);
    betTitle.setPosition(25.0F, 25.0F);
    this.betAmountPanel = new BetAmountPanel(this.game);
    addActor(this.betAmountPanel);
    // Centred horizontally, 10 above the clear button's top edge. The tai and xiu bet buttons are
    // placed relative to it, so this must come first.
    this.betAmountPanel.setPosition(width / 2.0F - this.betAmountPanel.width / 2.0F, 10.0F + this.clearButton.getY(com.badlogic.gdx.utils.Align.top));
    this.bowlWidget = new BowlWidget(170.0F, 170.0F, Assets.get().bowlFont);
    this.bowlWidget.content.setPadding(10.0F);
    this.bowlWidget.setPosition(width / 2.0F - this.bowlWidget.width / 2.0F, height - this.bowlWidget.height);
    addActor(this.bowlWidget);
    this.timerPanel = new TimerPanel();
    this.timerPanel.setPosition(width / 2.0F - this.timerPanel.width / 2.0F, height - this.timerPanel.height - 30.0F);
    this.timerPanel.setVisible(false);
    this.timerPanel.offsetY = -30.0F;
    addActor(this.timerPanel);
    this.dicePanel = new DicePanel(this);
    addActor(this.dicePanel);
    // Centred using the timer panel's width rather than its own, then moved 40 left at the timer's
    // height. It starts hidden.
    this.dicePanel.setPosition(width / 2.0F - this.timerPanel.width / 2.0F - 40.0F, height - this.timerPanel.height - 30.0F);
    this.dicePanel.setVisible(false);
    this.taiBetButton = new TaiBetButton(this, "nen_datcuoc_sysario");
    addActor(this.taiBetButton);
    // Widened by 20 before the icon and labels are laid out, because the icon's position and the
    // label sizes read the new width.
    this.taiBetButton.setSize(20.0F + this.taiBetButton.width, this.taiBetButton.height);
    ImageWidget taiBetIcon = new ImageWidget(Assets.get().atlas.findRegion("btn_dat"));
    taiBetIcon.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.taiBetButton.addActor(taiBetIcon);
    // The icon overhangs the button's left edge by 5 and is centred vertically.
    taiBetIcon.setPosition(-5.0F, this.taiBetButton.height / 2.0F - taiBetIcon.height / 2.0F);
    this.taiBetButton.setPosition(15.0F + this.betAmountPanel.x, 20.0F + this.betAmountPanel.getY(com.badlogic.gdx.utils.Align.top));
    this.xiuBetButton = new XiuBetButton(this, "nen_datcuoc_sysario");
    addActor(this.xiuBetButton);
    this.xiuBetButton.setSize(20.0F + this.xiuBetButton.width, this.xiuBetButton.height);
    ImageWidget xiuBetIcon = new ImageWidget(Assets.get().atlas.findRegion("btn_dat"));
    xiuBetIcon.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.xiuBetButton.addActor(xiuBetIcon);
    // Mirrors the Tai icon by overhanging the right edge by 5. The vertical centring uses
    // taiBetIcon's height, which comes from the same atlas region.
    xiuBetIcon.setPosition(this.xiuBetButton.width - xiuBetIcon.width + 5.0F, this.xiuBetButton.height / 2.0F - taiBetIcon.height / 2.0F);
    // The right edge sits 15 inside betAmountPanel's right edge, at the Tai button's y.
    this.xiuBetButton.setPosition(this.betAmountPanel.getX(com.badlogic.gdx.utils.Align.right) - this.xiuBetButton.width - 15.0F, this.taiBetButton.y);
    this.bet100kLabel = new TextLabel("100000", Assets.get().betFont);
    this.bet100kLabel.setColor(com.badlogic.gdx.graphics.Color.YELLOW);
    this.bet100kLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    // Width is the button width minus the icon width minus 10, starting 5 past the icon. For
    // example, a 120-wide button with a 30-wide icon gives a label 80 wide that spans x 30 to 110.
    this.bet100kLabel.setSize(this.taiBetButton.width - taiBetIcon.width - 10.0F, this.taiBetButton.height);
    this.bet100kLabel.setAlignment(com.badlogic.gdx.utils.Align.center);
    this.bet100kLabel.setPosition(5.0F + taiBetIcon.getX(com.badlogic.gdx.utils.Align.right), -1.0F);
    this.taiBetButton.addActor(this.bet100kLabel);
    this.bet200kLabel = new TextLabel("200000", Assets.get().betFont);
    this.bet200kLabel.setColor(com.badlogic.gdx.graphics.Color.YELLOW);
    this.bet200kLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.bet200kLabel.setSize(this.xiuBetButton.width - xiuBetIcon.width - 10.0F, this.xiuBetButton.height);
    this.bet200kLabel.setAlignment(com.badlogic.gdx.utils.Align.center);
    // Starts 10 from the left, leaving the right side free for the icon.
    this.bet200kLabel.setPosition(10.0F, 0.0F);
    this.xiuBetButton.addActor(this.bet200kLabel);
    this.bet300kLabel = new TextLabel("300000", Assets.get().betFont);
    this.bet300kLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.bet300kLabel.setSize(this.bet100kLabel.width, this.bet100kLabel.height);
    this.bet300kLabel.setAlignment(com.badlogic.gdx.utils.Align.center);
    // Uses bet100kLabel's in-button x turned into popup coordinates by adding taiBetButton.x, and
    // sits 5 above the button's top edge. The button therefore has to be placed already.
    this.bet300kLabel.setPosition(5.0F + (this.taiBetButton.x + taiBetIcon.getX(com.badlogic.gdx.utils.Align.right)), 5.0F + this.taiBetButton.getY(com.badlogic.gdx.utils.Align.top));
    addActor(this.bet300kLabel);
    this.bet400kLabel = new TextLabel("400000", Assets.get().betFont);
    this.bet400kLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.bet400kLabel.setSize(this.bet200kLabel.width, this.bet200kLabel.height);
    this.bet400kLabel.setAlignment(com.badlogic.gdx.utils.Align.center);
    // Same 10 offset as bet200kLabel inside the Xiu button, and shares bet300kLabel's y.
    this.bet400kLabel.setPosition(10.0F + this.xiuBetButton.x, this.bet300kLabel.y);
    addActor(this.bet400kLabel);
    ImageWidget taiPlayersIcon = new ImageWidget(Assets.get().atlas.findRegion("nguoi"));
    addActor(taiPlayersIcon);
    taiPlayersIcon.setPosition(this.taiImage.getX(com.badlogic.gdx.utils.Align.right) - taiPlayersIcon.width, this.taiImage.y - taiPlayersIcon.height - 8.0F);
    // reset() replaces this initial text with "0".
    this.taiCountLabel = new TextLabel("(12345)", Assets.get().playerCountFont);
    this.taiCountLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    // The label's right edge works out to taiImage.x + taiImage.width − 23 whatever the icon
    // width, and right alignment puts the count against that edge.
    this.taiCountLabel.setSize(-taiPlayersIcon.width + this.taiImage.width - 15.0F, taiPlayersIcon.height);
    this.taiCountLabel.setAlignment(com.badlogic.gdx.utils.Align.right);
    this.taiCountLabel.setPosition(this.taiImage.x + taiPlayersIcon.width - 8.0F, taiPlayersIcon.y);
    addActor(this.taiCountLabel);
    ImageWidget xiuPlayersIcon = new ImageWidget(Assets.get().atlas.findRegion("nguoi"));
    addActor(xiuPlayersIcon);
    xiuPlayersIcon.setPosition(this.xiuImage.x, taiPlayersIcon.y);
    this.xiuCountLabel = new TextLabel("(98765)", Assets.get().playerCountFont);
    this.xiuCountLabel.touchable = com.badlogic.gdx.scenes.scene2d.Touchable.disabled;
    this.xiuCountLabel.setSize(this.taiCountLabel.width, this.taiCountLabel.height);
    this.xiuCountLabel.setAlignment(com.badlogic.gdx.utils.Align.left);
    // Mirrors the Tai count: left-aligned, starting 3 past the icon's right edge.
    this.xiuCountLabel.setPosition(3.0F + xiuPlayersIcon.getX(com.badlogic.gdx.utils.Align.right), xiuPlayersIcon.y);
    addActor(this.xiuCountLabel);
    this.chipPanel = new ChipPanel(this);
    addActor(this.chipPanel);
    // ChipPanel takes the popup's width, so x comes out as 0. y = −height puts the panel's top
    // edge on the popup's bottom edge.
    this.chipPanel.setPosition(width / 2.0F - this.chipPanel.width / 2.0F, -this.chipPanel.height);
    this.resultPanel = new ResultPanel(this);
    addActor(this.resultPanel);
    this.resultPanel.setVisible(false);
    // y is minus half the gap between screen and popup heights, e.g. with HEIGHT 720 and a
    // 400-high popup it is −160, the screen's bottom edge when the popup is vertically centred.
    this.resultPanel.setPosition(width / 2.0F - this.resultPanel.width / 2.0F, -(GameScreen.HEIGHT - height) / 2.0F);
  }

  @Override
  public final void close()
  {
    // A message goes out only while joined. Send errors are caught and printed, so super.close()
    // still runs.
    if (gameScreen.sysaRioJoined)
    {
        try
        {
          Message message = new Message((byte)-41);
          Connection.get().send(message);
        }
        catch (Exception e)
        {
          e.printStackTrace();
        }
    }
    super.close();
  }

  /**
   * Returns the widgets to their idle state. bet and inputLabel are left as they are. An exception
   * is printed and skips the remaining steps in the block.
   */
  public final void reset()
  {
    try
    {
      this.taiCountLabel.setText("0");
      this.xiuCountLabel.setText("0");
      this.bet300kLabel.setText("0");
      this.bet400kLabel.setText("0");
      this.bet100kLabel.setText("0");
      this.bet200kLabel.setText("0");
      this.bowlWidget.setProgress(0.0F);
      this.taiPanel.setVisible(false);
      this.xiuPanel.setVisible(false);
      this.taiPanel.content.setProgress(0.0F);
      this.timerPanel.setVisible(false);
      this.dicePanel.setVisible(false);
      // Pending actions are cleared before alpha and scale are set, so a running action can't
      // write over those values afterwards.
      this.taiImage.clearActions();
      this.xiuImage.clearActions();
      this.taiImage.color.a = 1.0F;
      this.taiImage.setScale(1.0F);
      this.xiuImage.color.a = 1.0F;
      this.xiuImage.setScale(1.0F);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }
}

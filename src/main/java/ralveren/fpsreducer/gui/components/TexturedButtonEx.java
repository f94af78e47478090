/*
 * Makes a sprite button behave like a check button by keeping its own pressed flag and drawing the
 * sprite chosen by that flag and hover or focus. A press sets the flag, hands the button to an
 * optional SelectButtons group through resetOthers, then runs the press handler. The tooltip
 * setters return the button so calls can be chained.
 */
package ralveren.fpsreducer.gui.components;

import java.time.Duration;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;

/**
 * ImageButtonをチェックボタンのように利用するためのクラス
 */
public class TexturedButtonEx extends ImageButton implements UnobtrusiveTooltip
{
	/**
	 * Kept so renderWidget can pick a sprite from the pressed flag.
	 */
	private final WidgetSprites textures; 
	private boolean pressed;
	private SelectButtons selectButtons;

	public TexturedButtonEx(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress onPress, Component message, boolean pressed)
	{
		super(x, y, width, height, sprites, onPress, message);
		this.textures = sprites;
		this.pressed = pressed;
	}

	@Override
	public void onPress(InputWithModifiers inputWithModifiers) {
		// Set before the group call and the handler, so both see this button as already pressed.
		this.setPressed(true);
		if ( this.selectButtons != null )
			this.selectButtons.resetOthers(this);
		super.onPress(inputWithModifiers);
	}
	
	@Override
	public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float delta) {
		// The pressed flag fills the first (enabled) argument of WidgetSprites.get, so pressed
		// selects the enabled sprite and unpressed the disabled one.
		guiGraphics.blitSprite(
				RenderPipelines.GUI_TEXTURED, 
				this.textures.get(this.pressed, this.isHoveredOrFocused()), 
				this.getX(), 
				this.getY(), 
				this.getWidth(), 
				this.getHeight(), 
				ARGB.white(this.alpha));
	}
	
	protected void setPressed(boolean pressed){
		this.pressed = pressed;
	}

	/**
	 * Null means no group, and onPress then skips resetOthers.
	 */
	protected void setSelectButtons(SelectButtons selBtns){
		this.selectButtons = selBtns;
	}

	public TexturedButtonEx setTooltip(Component component){
		super.setTooltip(Tooltip.create(component));
		return this;
	}

	public TexturedButtonEx setTooltipWait(Duration duration){
		super.setTooltipDelay(duration);
		return this;
	}
}

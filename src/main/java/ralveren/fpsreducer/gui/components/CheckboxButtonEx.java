/*
 * A checkbox-style widget that draws its box from four corner pieces of a button texture and
 * passes presses to a caller-supplied IPressable instead of the inherited m_5691_. Because of
 * that, the parent's m_5691_ runs only through setIsChecked, and only when the requested value
 * differs from what m_93840_() returns. Nothing is drawn unless f_93624_ is true.
 */
package ralveren.fpsreducer.gui.components;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class CheckboxButtonEx extends Checkbox{
    protected final CheckboxButtonEx.IPressable onPress;
    protected static final ResourceLocation BUTTON_TEXTURES = new ResourceLocation("textures/gui/widgets.png");

    public CheckboxButtonEx(int x, int y, int w, int h, Component msg, boolean isChecked, CheckboxButtonEx.IPressable onPress) {
        super(x, y, w, h, msg, isChecked);
        this.onPress = onPress;
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partial) {
        if (this.f_93624_)
        {
            RenderSystem.enableDepthTest();
            Font fontrenderer = Minecraft.m_91087_().f_91062_;
             guiGraphics.m_280246_(1.0f, 1.0f, 1.0f, this.f_93625_);
            RenderSystem.enableBlend();
            // The row index picks the texture strip at v = 46 + yImage * 20, so a hovered, enabled
            // box samples from v = 86.
            int yImage = this.getYImage(this.m_274382_());


            // The box is split into halves, with the odd pixel going to the left and the bottom; a
            // width of 21 gives lw = 11 and rw = 10.
            int rw = this.f_93618_ / 2;
            int lw = this.f_93618_ - rw;
            int th = this.f_93619_ / 2;
            int bh = this.f_93619_ - th;
             guiGraphics.m_280218_(f_93617_, this.m_252754_(), this.m_252907_(), 0, 46 + yImage * 20, lw, th);
             // Right-hand pieces start at u = 200 - rw, so they end at the texture's 200-pixel
             // edge and keep the right border for any width.
             guiGraphics.m_280218_(f_93617_, this.m_252754_() + lw, this.m_252907_(), 200 - rw, 46 + yImage * 20, rw, th);
             // Bottom pieces start 20 - bh into the 20-pixel row so they include the bottom
             // border; a height of 11 gives th = 5, bh = 6 and an offset of 14.
             guiGraphics.m_280218_(f_93617_, this.m_252754_(), this.m_252907_() + th, 0, 46 + yImage * 20 + (20 - bh), lw, bh);
             guiGraphics.m_280218_(f_93617_, this.m_252754_() + lw, this.m_252907_() + th, 200 - rw, 46 + yImage * 20 + (20 - bh), rw, bh);
             guiGraphics.m_280246_(1.0f, 1.0f, 1.0f, 1.0f); // Reset color
            int textColor = this.f_93623_ ? 16777215 : 10526880;
            // The f_93625_ fraction is scaled to 0..255 and put in the top byte as alpha over the
            // RGB chosen by f_93623_.
            this.m_280139_(guiGraphics, fontrenderer, textColor | Mth.m_14167_(this.f_93625_ * 255.0F) << 24);

            // Text color
            int color = 14737632;
            if (!this.f_93623_) {
                color = 10526880;
            }

            // The "x" mark is drawn only when m_93840_() is true, one pixel right of the box's
            // horizontal middle.
            if (this.m_93840_()) {
                guiGraphics.m_280137_(fontrenderer, "x", this.m_252754_() + this.f_93618_ / 2 + 1, this.m_252907_() + 1, 14737632);
            }

            // The m_6035_() text is placed 2 pixels past the right edge of the box.
            guiGraphics.m_280430_(fontrenderer, this.m_6035_(), this.m_252754_() + this.f_93618_ + 2, this.m_252907_() + 2, color);
        }
    }

    /**
     * Get y texture position based on state of button
     */
    protected int getYImage(boolean hovered) {
        // Returns 0 when f_93623_ is false, 2 when it is true and the widget is hovered, and 1
        // otherwise.
        int yImage = 1;
        if (!this.f_93623_) {
            yImage = 0;
        } else if (hovered) {
            yImage = 2;
        }

        return yImage;
    }

    @Override
    public void m_5691_() {
        // The parent's m_5691_ is not called here, so any change to the m_93840_ state is left to
        // the handler.
        this.onPress.onPress(this);
    }

    /**
     * Calling the parent's m_5691_ only when the requested value differs makes repeated calls with
     * the same value do nothing.
     */
    public void setIsChecked(boolean isChecked){
        if(isChecked) {
            if (!this.m_93840_()) {
                super.m_5691_();
            }
        }
        else{
            if(this.m_93840_()) {
                super.m_5691_();
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    public interface IPressable {
        void onPress(CheckboxButtonEx button);
    }
}

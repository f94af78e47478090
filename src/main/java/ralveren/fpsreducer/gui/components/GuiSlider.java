package ralveren.fpsreducer.gui.components;

import ralveren.fpsreducer.config.Config;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Slider button for continuous or discrete value
 */
@OnlyIn(Dist.CLIENT)
public class GuiSlider extends AbstractSliderButton implements DelayedTooltip {
    protected String prefix;
    protected String suffix;
    protected double minVal;
    protected double maxVal;
    protected boolean showDec;
    protected boolean showText;

    /**
     * Text appended in parentheses after the default text
     */
    protected Map<Double, String> additionalText = new HashMap<>();

    /**
     * Text that replaces the default text
     */
    protected Map<Double, String> substituteText = new HashMap<>();

    protected ISlider applyValueHandler; //!< Function to be executed when the value change event occurs
    protected ISlider releaseHandler; //!< Function to be executed when the button is released

    private int resolution = 1; //!< Resolution for slider

    /**
     * Constructor
     * @param xIn x position of button
     * @param yIn y position of button
     * @param widthIn width of button
     * @param heightIn height of button
     * @param prefix prefix in name
     * @param suffix suffix in name
     * @param minVal minimum value
     * @param maxVal maximum value
     * @param curVal current value
     * @param showDec if true, display values up to the first decimal place
     * @param showText if true, display text
     * @param applyValueHandler function to be executed when the value change event occurs
     * @param releaseHandler function to be executed when the button is released
     */
    public GuiSlider(int xIn, int yIn, int widthIn, int heightIn, String prefix, String suffix, double minVal, double maxVal, double curVal, boolean showDec, boolean showText,
                     ISlider applyValueHandler, ISlider releaseHandler) {
        // The current value is normalised to 0..1, so min 0, max 20, current 5 gives 0.25. maxVal
        // must differ from minVal.
        super(xIn, yIn, widthIn, heightIn, Component.m_130674_(""), (curVal - minVal) / (maxVal - minVal));
        this.prefix = prefix;
        this.suffix = suffix;
        this.minVal = minVal;
        this.maxVal = maxVal;
        this.showDec = showDec;
        this.showText = showText;
        this.applyValueHandler = applyValueHandler;
        this.releaseHandler = releaseHandler;

        // Builds the initial text only after prefix, suffix and flags are set.
        this.m_5695_();
    }

    /**
     * Add substitute text
     * @param val condition value
     * @param text text
     * @return return own slider
     */
    public GuiSlider addSubstituteText(double val, String text) {
        // Refreshes the text at once, so a new rule shows without moving the slider. A repeated
        // value replaces the earlier text.
        this.substituteText.put(val, text);
        this.m_5695_();
        return this;
    }

    /**
     * Add additional text
     * @param val condition value
     * @param text text
     * @return return own slider
     */
    public GuiSlider addAdditionalText(double val, String text) {
        this.additionalText.put(val, text);
        this.m_5695_();
        return this;
    }

    @Override
    protected void m_5695_() {
        double dispVal;
        String message;
        if (this.showDec) {
            // Truncates toward zero to one decimal: 3.47 shows as 3.4, not 3.5.
            dispVal = (int)(this.getValue() * 10.0) / 10.0;
            message = this.prefix + dispVal + this.suffix;
        } else {
            dispVal = this.getValueInt();
            message = this.prefix + (int)dispVal + this.suffix;
        }

        if (this.showText) {
            // Keys are matched against the displayed value, not the raw one. Without decimals they
            // are rounded first, so a key of 2.6 matches a shown 3. Only the first match in
            // HashMap order is used, and the suffix is dropped.
            for (Map.Entry<Double, String> entry : substituteText.entrySet()) {
                double keyVal = entry.getKey();
                if (!this.showDec) {
                    keyVal = Math.round(keyVal);
                }
                if (dispVal == keyVal) {
                    message = this.prefix + entry.getValue();
                    break;
                }
            }
            // Appended after either the default or the substituted text.
            for (Map.Entry<Double, String> entry : additionalText.entrySet()) {
                double keyVal = entry.getKey();
                if (!this.showDec) {
                    keyVal = Math.round(keyVal);
                }
                if (dispVal == keyVal) {
                    message += " (" + entry.getValue() + ")";
                    break;
                }
            }

            // With showText false the message is never set here.
            this.m_93666_(Component.m_130674_(message));
        }
    }

    @Override
    public void m_7691_(double posX, double posY) {
        // The release handler runs after the inherited release handling.
        super.m_7691_(posX, posY);
        if (this.releaseHandler != null) {
            this.releaseHandler.action(this);
        }
    }

    @Override
    protected void m_5697_() {
        // The profile is corrected only when an apply handler exists.
        if (this.applyValueHandler != null) {
            this.applyValueHandler.action(this);
            Config.CURRENT.correctProfile();
        }
    }

    public int getValueInt() {
        // Rounds to the nearest whole value, then to the nearest multiple of resolution: with
        // resolution 5, 7 gives 5 and 8 gives 10.
        int val = (int) Math.round(this.f_93577_ * (maxVal - minVal) + minVal);
        return Math.round((float) val / resolution) * resolution;
    }

    public double getValue() {
        return this.f_93577_ * (this.maxVal - this.minVal) + this.minVal;
    }

    public GuiSlider setResolution(int resolution) {
        this.resolution = resolution;
        return this;
    }

    /**
     * Set text for tooltip
     * @param tooltip tooltip text
     * @return this slider
     */
    public GuiSlider setTooltip(Component tooltip) {
        super.m_257544_(Tooltip.m_257550_(tooltip));
        return this;
    }

    /**
     * Set wait time until tooltip is displayed
     * @param delay until tooltip display time [ms]
     * @return this slider
     */
    public GuiSlider setTooltipWait(int delay) {
        super.m_257427_(delay);
        return this;
    }

    public interface ISlider {
        void action(GuiSlider slider);
    }
}

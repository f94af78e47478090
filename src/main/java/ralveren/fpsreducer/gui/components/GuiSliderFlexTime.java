/*
 * Maps integer slider positions 1..45 onto a piecewise-linear time in seconds, with smaller steps
 * at short times, and shows that time as mm:ss or the localized off text. The constructor converts
 * the starting seconds to a position with time2Val. getTimeSec converts back with val2Time, and
 * the overridden m_5695_ builds the label from that result.
 */
package ralveren.fpsreducer.gui.components;

import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Slider button for time values with variable step size
 */
@OnlyIn(Dist.CLIENT)
public class GuiSliderFlexTime extends GuiSlider {
    /**
     * Relationships between slider values and time
     * OFF: MAXVAL = 0sec
     * 1 ~ 10 = 1~10sec
     * 11 ~ 20 = 15~60sec
     * 21 ~ 28 = 90~300sec
     * 29 ~ 33 = 360~600sec
     * 34 ~ 44 = 900~3900sec
     */
    private final static int[] minSec = {1, 15, 90, 360, 900};
    /**
     * The last band ends at 60*65 = 3900 seconds.
     */
    private final static int[] maxSec = {10, 60, 300, 600, 60*65};

    private final static int[] minVal = {1, 11, 21, 29, 34};
    private final static int[] maxVal = {10, 20, 28, 33, 44};
    /**
     * Position 45 lies one past the last band and stands for 0 seconds, which shows as off.
     */
    private final static int MAXVAL = 45;

    public GuiSliderFlexTime(int xIn, int yIn, int widthIn, int heightIn, String prefix, int curSec, GuiSlider.ISlider applyValueHandler, GuiSlider.ISlider releaseHandler) {
        // The suffix is null but never read, because m_5695_ is overridden here. The slider spans
        // 1..45 in integer steps.
        super(xIn, yIn, widthIn, heightIn, prefix, null, 1, MAXVAL, time2Val(curSec), false, true, applyValueHandler, releaseHandler);
    }

    @Override
    protected void m_5695_() {
        String message = "";
        if (this.showText) {
            int time = this.getTimeSec();
            if (time == 0)
                message = this.prefix + I18n.m_118938_("options.off");
            else
                message = String.format("%s%02d:%02d", this.prefix, time/60, time%60);
        }

        this.m_93666_(Component.m_130674_(message));
    }

    public int getTimeSec() {
        return val2Time(this.getValueInt());
    }

    private int val2Time(double val) {
        if (val == MAXVAL) {
            return 0;
        }

        int idx = 0;
        // The first band whose upper position is at least val is chosen. For val 25, that is band
        // 2 (21..28), giving 90 + 4 * (210 / 7) = 210 seconds.
        for (int i = 0; i < maxVal.length; i++) {
            if (val <= maxVal[i]) {
                idx = i;
                break;
            }
        }
        double time = minSec[idx] + (val - minVal[idx]) * ((double)(maxSec[idx] - minSec[idx]) / (maxVal[idx] - minVal[idx]));

        return (int)(Math.round(time));
    }

    private static double time2Val(int sec) {
        if (sec == 0) {
            return MAXVAL;
        }

        int idx = 0;
        // This is the inverse of val2Time. For 210 seconds, band 2 gives 120 / 210 * 7 + 21 = 25;
        // fractional results are rounded later by getValueInt.
        for (int i = 0; i < maxSec.length; i++) {
            if (sec <= maxSec[i]) {
                idx = i;
                break;
            }
        }

        return (double)(sec - minSec[idx]) / (maxSec[idx] - minSec[idx]) * (maxVal[idx] - minVal[idx]) + minVal[idx];
    }
}

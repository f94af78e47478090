/*
 * Exercises the widget classes on their own, with no screen, by reading the slider's message text
 * and calling the click, release and draw entry points directly. Two of the tests change
 * Config.CURRENT.reducedFps and leave it at 60.
 */
package ralveren.fpsreducer.gui.components;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import org.junit.jupiter.api.Test;
import ralveren.fpsreducer.config.Config;

class ComponentsTest {
    static String text(GuiSlider slider) {
        return slider.m_6035_().getString();
    }

    /**
     * A time slider with neither a change handler nor a release handler.
     */
    static GuiSliderFlexTime time(int sec) {
        return new GuiSliderFlexTime(0, 0, 200, 20, "T: ", sec, null, null);
    }

    @Test
    void flexTimeSliderScaleWithOffAtTop() {
        // Times show as minutes:seconds, so 3900 s reads 65:00, and 0 reads OFF.
        assertEquals("T: 00:01", text(time(1)));
        assertEquals("T: 00:30", text(time(30)));
        assertEquals("T: 10:00", text(time(600)));
        assertEquals("T: 65:00", text(time(3900)));
        assertEquals("T: OFF", text(time(0)));
        GuiSliderFlexTime slider = time(1);
        // On a 200-wide slider, x 196 lies past the 65-minute mark and gives 0 (OFF), while x 191
        // still gives 3900.
        slider.onClick(196, 10);
        assertEquals(0, slider.getTimeSec());
        slider.onClick(191, 10);
        assertEquals(3900, slider.getTimeSec());
    }

    @Test
    void sliderTextAndResolutionAndCorrection() {
        // The first true shows one decimal, and 3.47 reads 3.4, cut rather than rounded.
        assertEquals("V: 3.4 s", text(new GuiSlider(0, 0, 200, 20, "V: ", " s", 0, 10, 3.47, true, true, null, null)));
        GuiSlider slider = new GuiSlider(0, 0, 200, 20, "V: ", " s", 0, 10, 3, false, true, null, null);
        assertEquals("V: 3 s", text(slider));
        slider.addAdditionalText(3, "default");
        assertEquals("V: 3 s (default)", text(slider));
        // A substitute registered at 2.6 still replaces the text at value 3, and the additional
        // text stays after it.
        slider.addSubstituteText(2.6, "three");
        assertEquals("V: three (default)", text(slider));
        // A resolution of 5 snaps values to multiples of 5: 7 becomes 5 and 8 becomes 10.
        assertEquals(5, new GuiSlider(0, 0, 200, 20, "", "", 0, 10, 7, false, true, null, null).setResolution(5).getValueInt());
        assertEquals(10, new GuiSlider(0, 0, 200, 20, "", "", 0, 10, 8, false, true, null, null).setResolution(5).getValueInt());

        Config.CURRENT.reducedFps = 10;
        // The click near the top of 0..100 makes the handler write a value above 60, yet the field
        // ends at 60. This shows the profile is corrected after the handler runs.
        new GuiSlider(0, 0, 200, 20, "", "", 0, 100, 0, false, true, s -> Config.CURRENT.reducedFps = s.getValueInt(), null).onClick(196, 10);
        assertEquals(60, Config.CURRENT.reducedFps);
        AtomicInteger released = new AtomicInteger();
        // m_7691_ fires the release handler, the last constructor argument, exactly once.
        new GuiSlider(0, 0, 200, 20, "", "", 0, 100, 0, false, true, null, s -> released.incrementAndGet()).m_7691_(0, 0);
        assertEquals(1, released.get());
    }

    @Test
    void checkboxClicksGoToHandlerOnlyAndSetIsCheckedIsSilent() {
        AtomicInteger presses = new AtomicInteger();
        CheckboxButtonEx checkbox = new CheckboxButtonEx(0, 0, 20, 20, Component.m_130674_("c"), false, b -> presses.incrementAndGet());
        // A click reaches the handler but does not toggle the box by itself. setIsChecked changes
        // the state without calling the handler, even when it is called twice.
        checkbox.onClick(5, 5);
        assertEquals(1, presses.get());
        assertFalse(checkbox.m_93840_());
        checkbox.setIsChecked(true);
        checkbox.setIsChecked(true);
        assertTrue(checkbox.m_93840_());
        checkbox.setIsChecked(false);
        assertFalse(checkbox.m_93840_());
        assertEquals(1, presses.get());
    }

    @Test
    void buttonCorrectsProfileAfterItsHandler() {
        // The handler sets 500, and the correction after it brings the value down to 60.
        new ButtonEx(0, 0, 200, 20, Component.m_130674_("b"), b -> Config.CURRENT.reducedFps = 500, null).onClick(5, 5);
        assertEquals(60, Config.CURRENT.reducedFps);
    }

    @Test
    void labelLinesAreCentredOnTheirOwnWidth() {
        // The font is 6 px per glyph, and the label is centred on x 100 + 200 / 2 = 200. "abc" is
        // 18 wide and starts at 191; "abcdefghij" is 60 wide and starts at 170, 10 pixels lower.
        GuiLabelEx label = new GuiLabelEx(new Font(), 0, 100, 10, 200, 20, 0xFFFFFF).setCentered();
        label.addLine(Component.m_130674_("abc").getVisualOrderText());
        label.addLine(Component.m_130674_("abcdefghij").getVisualOrderText());
        GuiGraphics graphics = new GuiGraphics();
        label.drawLabel(graphics, null, 0, 0);
        assertEquals("text \"abc\" at 191,10 colour 00ffffff", graphics.lines.get(0));
        assertEquals("text \"abcdefghij\" at 170,20 colour 00ffffff", graphics.lines.get(1));
    }
}

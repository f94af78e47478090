package ralveren.fpsreducer.gui.components;

import net.minecraft.Util;
import net.minecraft.client.gui.components.AbstractWidget;

/**
 * Prevent tooltip popup immediately
 */
public interface DelayedTooltip {
    /**
     * Implementers must be AbstractWidget subclasses, or this cast throws ClassCastException.
     */
    private void updateLastHoveredTime(){
        ((AbstractWidget)this).f_256960_ = Util.m_137550_();
    }

    /**
     * Close tooltip before widget hidden
     */
    default void closeTooltip(){
        updateLastHoveredTime();
    }
}

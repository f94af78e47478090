/*
 * Round-trips the real config/fpsreducer.properties in the working directory. Out-of-range values
 * are clamped on load, correctProfile clamps values set in code, save followed by load keeps the
 * values, and a deleted file brings back the defaults.
 */
package ralveren.fpsreducer.config;

import static org.junit.jupiter.api.Assertions.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;

class ConfigTest {
    @Test
    void fileIsReadCorrectedWrittenAndDefaulted() throws IOException {
        Path file = Path.of("config", "fpsreducer.properties");
        Files.createDirectories(file.getParent());
        // 500 clamps to 60 and -5 clamps to 0. reduceWhenInactive is absent, so it takes its
        // default, true.
        Files.writeString(file, "reducedFps=500\nidleTimeSec=-5\n");
        Config config = new Config();
        config.load();
        assertEquals(60, config.reducedFps);
        assertEquals(0, config.idleTimeSec);
        assertTrue(config.reduceWhenInactive);

        config.idleTimeSec = 5000;
        config.reducedFps = 0;
        config.correctProfile();
        assertEquals(3900, config.idleTimeSec);
        assertEquals(1, config.reducedFps);

        config.reduceWhenInactive = false;
        config.save();
        Config read = new Config();
        read.load();
        assertEquals(3900, read.idleTimeSec);
        assertEquals(1, read.reducedFps);
        assertFalse(read.reduceWhenInactive);

        // With the file gone, load hits NoSuchFileException and falls back to 60, 10 and true.
        Files.delete(file);
        read.load();
        assertEquals(60, read.idleTimeSec);
        assertEquals(10, read.reducedFps);
        assertTrue(read.reduceWhenInactive);
    }
}

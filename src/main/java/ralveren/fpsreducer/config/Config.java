package ralveren.fpsreducer.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.util.Properties;

/**
 * Settings, kept in config/fpsreducer.properties under the game directory.
 */
public class Config {
    public static final Config CURRENT = new Config();
    private static final Path FILE = Path.of("config", "fpsreducer.properties");

    public int idleTimeSec;     //!< Idle time until the frame rate drops [sec], 0 = OFF
    public int reducedFps;      //!< Frame rate while idle or inactive
    public boolean reduceWhenInactive;  //!< If true, an inactive window lowers the frame rate

    /**
     * Bring each value back into its range
     */
    public void correctProfile() {
        this.idleTimeSec = Math.max(0, Math.min(this.idleTimeSec, 3900));
        this.reducedFps = Math.max(1, Math.min(this.reducedFps, 60));
    }

    /**
     * Read the file; a missing file or key gives the default value
     */
    public void load() {
        Properties props = new Properties();
        try (Reader reader = Files.newBufferedReader(FILE)) {
            props.load(reader);
        } catch (NoSuchFileException e) {
            // defaults
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        this.idleTimeSec = Integer.parseInt(props.getProperty("idleTimeSec", "60"));
        this.reducedFps = Integer.parseInt(props.getProperty("reducedFps", "10"));
        this.reduceWhenInactive = Boolean.parseBoolean(props.getProperty("reduceWhenInactive", "true"));
        correctProfile();
    }

    public void save() {
        Properties props = new Properties();
        props.setProperty("idleTimeSec", String.valueOf(this.idleTimeSec));
        props.setProperty("reducedFps", String.valueOf(this.reducedFps));
        props.setProperty("reduceWhenInactive", String.valueOf(this.reduceWhenInactive));
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                props.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

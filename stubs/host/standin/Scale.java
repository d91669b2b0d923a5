package standin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * Stands in for the electronic scale on the serial port: a named pipe (mkfifo) at the given path
 * that the app's SerialPort stand-in opens as the device. On its own thread it streams unsolicited
 * ASCII frames about 10 times a second, one frame per write: "S  1.25kg" + ETX (0x03) while stable,
 * "S   800g" + ETX for a gram reading, "U…" while unstable, "F" + spaces + ETX on error.
 * Opening the pipe for writing blocks until the app opens it for reading; when the app closes it,
 * the scale waits for the next reader.
 */
public class Scale {
    private final File pipe;
    private final Thread thread;
    private volatile boolean running = true;
    private volatile String frame = "S  0.00kg\u0003";
    private volatile long framesWritten;

    public Scale(String path) throws IOException, InterruptedException {
        pipe = new File(path);
        pipe.delete();
        Process mkfifo = new ProcessBuilder("mkfifo", pipe.getAbsolutePath()).redirectErrorStream(true).start();
        if (mkfifo.waitFor() != 0) {
            throw new IOException("mkfifo " + path + " failed");
        }
        thread = new Thread(this::run, "scale " + path);
        thread.setDaemon(true);
        thread.start();
    }

    public String getPath() {
        return pipe.getAbsolutePath();
    }

    /** Stable weight in kilograms, e.g. 1.25 → "S  1.25kg". */
    public void setWeightKg(double kg) {
        frame = "S" + field(String.format(Locale.US, "%.2f", kg)) + "kg\u0003";
    }

    /** Stable weight in grams, e.g. 800 → "S   800g". */
    public void setGrams(int grams) {
        frame = "S" + field(String.valueOf(grams)) + "g\u0003";
    }

    /** Unstable: the current reading with status U. */
    public void setUnstable() {
        frame = "U" + frame.substring(1);
    }

    /** Error: "F" and spaces. */
    public void setError() {
        frame = "F      \u0003";
    }

    /** Frames written to a reader so far. */
    public long framesWritten() {
        return framesWritten;
    }

    public void stop() {
        running = false;
        // A writer blocked in open() waits for a reader: be that reader for a moment (O_RDWR on a
        // FIFO does not block on Linux).
        for (int i = 0; i < 20 && thread.isAlive(); i++) {
            try (RandomAccessFile reader = new RandomAccessFile(pipe, "rw")) {
                thread.interrupt();
                thread.join(100);
            } catch (IOException ignored) {
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        pipe.delete();
    }

    /** Number right-aligned in a field of 6, with at least one space after the status letter. */
    private static String field(String number) {
        StringBuilder sb = new StringBuilder(" ");
        while (sb.length() + number.length() < 6) {
            sb.append(' ');
        }
        return sb.append(number).toString();
    }

    private void run() {
        while (running) {
            try (OutputStream out = new FileOutputStream(pipe)) {
                while (running) {
                    out.write(frame.getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    framesWritten++;
                    Thread.sleep(100);
                }
            } catch (IOException e) {
                // The reader went away (broken pipe): wait for the next one.
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}

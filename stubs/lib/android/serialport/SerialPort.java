/*
 * Stand-in for android.serialport.SerialPort (com.licheedev:android-serialport), whose JNI code
 * cannot load on the JVM. Written from the app's callers: MyApp.getSerialPort opens the port on the
 * UI thread (SerialPortActivity.onCreate), a ReadThread blocks in getInputStream().read, the output
 * stream is kept but never written, and MyApp.closeSerialPort closes it after the reader thread was
 * interrupted.
 *
 * The device path is opened read-write as a plain file, as a serial port is: for a named pipe (the
 * scale stand-in) this never blocks on Linux, and the reader sees no end of stream while the port is
 * open. Both streams sit on one interruptible channel, so interrupting the reader or calling close()
 * wakes a blocked read with an IOException. A plain file has no termios: baud rate and flags are
 * only kept.
 */
package android.serialport;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;

public class SerialPort {

    private final File device;
    private final int baudrate;
    private final int flags;
    private final FileChannel channel;
    private final InputStream inputStream;
    private final OutputStream outputStream;

    /**
     * @throws IOException       the device path does not exist or cannot be opened
     * @throws SecurityException the device cannot be read and written by this process
     */
    public SerialPort(File device, int baudrate, int flags) throws SecurityException, IOException {
        if (!device.exists()) {
            throw new FileNotFoundException(device.getAbsolutePath() + " does not exist");
        }
        if (!device.canRead() || !device.canWrite()) {
            throw new SecurityException("no read/write permission on " + device.getAbsolutePath());
        }
        this.device = device;
        this.baudrate = baudrate;
        this.flags = flags;
        channel = FileChannel.open(device.toPath(), StandardOpenOption.READ, StandardOpenOption.WRITE);
        inputStream = Channels.newInputStream(channel);
        outputStream = Channels.newOutputStream(channel);
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public OutputStream getOutputStream() {
        return outputStream;
    }

    public void close() {
        try {
            channel.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Stand-in for android.serialport.SerialPortFinder (com.licheedev:android-serialport), served but
 * shipped with its JNI port code that cannot load on the JVM. Written from the app's callers
 * (MyApp, SettingAct: names are logged, paths fill the port spinner). It reads /proc/tty/drivers
 * and, for every driver of type "serial", lists the /dev entries whose path starts with that
 * driver's device root. Both arrays are empty when nothing is found or the file cannot be read.
 */
package android.serialport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SerialPortFinder {

    private static final String DRIVERS = "/proc/tty/drivers";

    /** Every serial device as "name (driver)". */
    public String[] getAllDevices() {
        List<String> names = new ArrayList<>();
        for (String[] driver : serialDrivers()) {
            for (File device : devices(driver[1])) {
                names.add(device.getName() + " (" + driver[0] + ")");
            }
        }
        return names.toArray(new String[0]);
    }

    /** Every serial device's absolute path, in the same order as getAllDevices. */
    public String[] getAllDevicesPath() {
        List<String> paths = new ArrayList<>();
        for (String[] driver : serialDrivers()) {
            for (File device : devices(driver[1])) {
                paths.add(device.getAbsolutePath());
            }
        }
        return paths.toArray(new String[0]);
    }

    /** {name, device root} of each line of /proc/tty/drivers whose last column is "serial". */
    private List<String[]> serialDrivers() {
        List<String[]> drivers = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new FileReader(DRIVERS))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] columns = line.trim().split("\\s+");
                if (columns.length >= 5 && columns[columns.length - 1].equals("serial")) {
                    drivers.add(new String[]{columns[0], columns[1]});
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drivers;
    }

    /** The entries of the root's folder (or of the root itself when it is a folder) under its path. */
    private List<File> devices(String root) {
        List<File> devices = new ArrayList<>();
        File rootFile = new File(root);
        File dir = rootFile.isDirectory() ? rootFile : rootFile.getParentFile();
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            // A fixed order: SettingAct saves the chosen spinner position.
            Arrays.sort(files);
            for (File file : files) {
                if (file.getAbsolutePath().startsWith(root)) {
                    devices.add(file);
                }
            }
        }
        return devices;
    }
}

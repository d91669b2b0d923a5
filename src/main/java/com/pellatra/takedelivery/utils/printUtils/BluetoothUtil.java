package com.pellatra.takedelivery.utils.printUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Bluetooth receipt printing: finds the paired printer, opens an SPP (serial port profile) socket
 * to it and sends ESC/POS command bytes built by the static helpers below. Text is GBK.
 */
public class BluetoothUtil {

    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static final BluetoothUtil instance = new BluetoothUtil();

    private BluetoothUtil() {
    }

    public static BluetoothUtil getInstance() {
        return instance;
    }

    /**
     * Null when the device has no Bluetooth.
     */
    public static BluetoothAdapter getBTAdapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public static Set<BluetoothDevice> getBluetoothDevices(BluetoothAdapter adapter) {
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        return devices != null ? devices : new HashSet<BluetoothDevice>();
    }

    /**
     * The paired device with this MAC address, or null.
     */
    public static BluetoothDevice getDevice(Set<BluetoothDevice> devices, String address) {
        for (BluetoothDevice device : devices) {
            if (device.getAddress().equalsIgnoreCase(address)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Opens and connects the socket; blocks, so call it off the main thread.
     */
    public BluetoothSocket getSocket(BluetoothDevice device) throws IOException {
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
        socket.connect();
        return socket;
    }

    /**
     * Writes the commands in order, then closes the socket.
     */
    public void sendDataA(List<byte[]> list, BluetoothSocket socket) throws IOException {
        try {
            OutputStream out = socket.getOutputStream();
            for (byte[] bytes : list) {
                out.write(bytes);
            }
            out.flush();
        } finally {
            socket.close();
        }
    }

    /**
     * ESC @: reset the printer.
     */
    public static byte[] start() {
        return new byte[]{0x1B, 0x40};
    }

    /**
     * GS ! 0x11: double width and height.
     */
    public static byte[] TextSizeB() {
        return new byte[]{0x1D, 0x21, 0x11};
    }

    /**
     * GS ! 0: normal size.
     */
    public static byte[] TextSizeC() {
        return new byte[]{0x1D, 0x21, 0x00};
    }

    /**
     * ESC a 1: centre.
     */
    public static byte[] alignA() {
        return new byte[]{0x1B, 0x61, 0x01};
    }

    /**
     * ESC a 0: left.
     */
    public static byte[] alignL() {
        return new byte[]{0x1B, 0x61, 0x00};
    }

    public static byte[] prinText(String text) {
        return text.getBytes(Charset.forName("GBK"));
    }

    /**
     * n line feeds.
     */
    public static byte[] prinLine(int n) {
        byte[] bytes = new byte[n];
        for (int i = 0; i < n; i++) {
            bytes[i] = 0x0A;
        }
        return bytes;
    }

    /**
     * GS V 66 0: feed to the cutter and cut.
     */
    public static byte[] cutA() {
        return new byte[]{0x1D, 0x56, 0x42, 0x00};
    }
}

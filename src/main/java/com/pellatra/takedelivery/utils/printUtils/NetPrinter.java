package com.pellatra.takedelivery.utils.printUtils;

import android.content.Context;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Network receipt printer: ESC/POS bytes over a TCP connection to the printer's raw port. Every
 * call blocks on the network, so use it off the main thread.
 */
public class NetPrinter {

    /**
     * The raw ESC/POS port of network printers.
     */
    public static final int POS_OPEN_NETPORT = 9100;
    /**
     * True between a successful Open and Close.
     */
    public boolean IFOpen = false;
    private Socket socket;
    private OutputStream out;

    public boolean Open(Context context, String ip, int port) {
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), 3000);
            out = socket.getOutputStream();
            IFOpen = true;
        } catch (IOException e) {
            e.printStackTrace();
            Close();
        }
        return IFOpen;
    }

    /**
     * ESC @: reset the printer.
     */
    public void Set() {
        write(new byte[]{0x1B, 0x40});
    }

    /**
     * align: 0 left, 1 centre, 2 right; size: 0..2 as ESCUtil.setTextSize. gbk: 1 sends the text
     * GBK-encoded (the printer's Chinese code page), otherwise in the platform charset. Line feeds
     * come from PrintNewLines.
     */
    public void PrintText(String text, int align, int size, int gbk) {
        write(new byte[]{0x1B, 0x61, (byte) align});
        write(ESCUtil.setTextSize(size));
        try {
            write(gbk == 1 ? text.getBytes("GBK") : text.getBytes());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void PrintNewLines(int n) {
        write(BluetoothUtil.prinLine(n));
    }

    /**
     * Feeds n lines, then cuts.
     */
    public void CutPage(int n) {
        PrintNewLines(n);
        write(ESCUtil.cutter());
    }

    public void Close() {
        IFOpen = false;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        out = null;
        socket = null;
    }

    private void write(byte[] bytes) {
        if (out == null) {
            return;
        }
        try {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

package com.pellatra.takedelivery.utils.printUtils;

/**
 * ESC/POS command bytes for the receipt printers.
 */
public class ESCUtil {

    public static final byte ESC = 0x1B;
    public static final byte GS = 0x1D;

    /**
     * GS ! n: 0 normal, 1 double width and height, 2 triple width and height.
     */
    public static byte[] setTextSize(int size) {
        return new byte[]{GS, 0x21, (byte) (size * 0x11)};
    }

    public static byte[] boldOn() {
        return new byte[]{ESC, 0x45, 0x01};
    }

    public static byte[] boldOff() {
        return new byte[]{ESC, 0x45, 0x00};
    }

    public static byte[] alignCenter() {
        return new byte[]{ESC, 0x61, 0x01};
    }

    public static byte[] alignRight() {
        return new byte[]{ESC, 0x61, 0x02};
    }

    /**
     * GS V 66 0: feed to the cutter and cut.
     */
    public static byte[] cutter() {
        return new byte[]{GS, 0x56, 0x42, 0x00};
    }
}

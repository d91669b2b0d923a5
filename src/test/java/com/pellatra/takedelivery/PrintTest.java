/*
 * Robolectric tests of printing a stored receipt from the print icon on a SelectOrderAct row. The
 * printer is saved as JSON under PRINT_SET_TEXT, and the tests use three PrintType values: 1 for
 * network (a ReceiptPrinter listening on port 9100), 0 for Bluetooth (a shadow socket), and 2 for
 * USB (Robolectric's UsbManager plus the permission broadcast). setUp signs in, seeds two receipts
 * with HistoryTest.bill and opens the history. What reached each printer is read as GBK and
 * checked by assertReceipt. The USB test holds the serial print queue with block() to stage jobs
 * that wait behind an earlier one.
 */
package com.pellatra.takedelivery;

import android.app.Application;
import android.bluetooth.*;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.*;
import android.os.Looper;
import android.os.Parcelable;

import com.pellatra.takedelivery.act.SelectOrderAct;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ThreadPool;
import com.pellatra.takedelivery.utils.printUtils.UsbPrinter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

import standin.BackEnd;
import standin.ReceiptPrinter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** X3: the print icon of a stored receipt prints it on the printer saved under PRINT_SET_TEXT. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class PrintTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackEnd backEnd;
    /**
     * Only the network test creates a printer, so tearDown stops it only when set.
     */
    private ReceiptPrinter printer;
    private SelectOrderAct history;

    @Before
    public void setUp() throws Exception {
        backEnd = AppFlow.backEnd();
        AppFlow.click(AppFlow.signIn("1001", 0, "1234"), R.id.tv_all_order);
        // Seeded with the current time, RK-0102 is newest and row 0; RK-0101, from yesterday, is
        // row 1.
        HistoryTest.bill("RK-0102", 0, null, CmmUtils.Cmm_Taker, "海之鲜水产", "冷库", "带鱼,KG,8,7.5", "鱿鱼,KG,3,3");
        HistoryTest.bill("RK-0101", 1, "09:00", CmmUtils.Cmm_Taker, "绿源蔬菜", "果蔬", "白菜,KG,5,5");
        history = AppFlow.next(SelectOrderAct.class);
    }

    @After
    public void tearDown() {
        backEnd.stop();
        if (printer != null) {
            printer.stop();
        }
    }

    /** Saves the printer as the settings do and taps the print icon of the first bill. */
    private void tapPrint(String printerJson) {
        // An empty string means no printer is saved, which the first network print checks.
        CmmUtils.saveToSharedPreferences(app, "PRINT_SET_TEXT", printerJson);
        // After the reset, AppFlow.toast reads only a toast raised by this tap; the USB test
        // relies on it being null until then.
        ShadowToast.reset();
        HistoryTest.row(history.getWindow().getDecorView(), R.id.ry, 0).findViewById(R.id.iv_print).performClick();
    }

    private void print(String printerJson, String toast) throws Exception {
        tapPrint(printerJson);
        // Printing runs off the main thread, so the outcome is awaited as a toast.
        AppFlow.await(() -> toast.equals(AppFlow.toast()));
    }

    /** The receipt as the store name, head and lines, in GBK (ordered 8.0 and received 7.5 for 带鱼). */
    private static void assertReceipt(String text) {
        // The check time is today's date, matching the null-clock receipt seeded in setUp.
        for (String part : new String[]{"测试门店", "入库单号：RK-0102", "海之鲜水产", "验货人员：张三", "收货部门：冷库",
                "验货时间：" + CmmUtils.nowsTime(), "带鱼,KG", "鱿鱼,KG", "签字区："}) {
            assertTrue(part + " in " + text, text.contains(part));
        }
        // (?s) lets .* span line breaks. The line for 带鱼 must show 8.0 ordered, then 7.5 received,
        // separated by spaces.
        assertTrue(text, text.matches("(?s).*带鱼,KG *8\\.0 +7\\.5.*"));
    }

    private static String read(InputStream sink) throws IOException {
        // Reads only what is available now, decoded as GBK; read returns the count actually read,
        // so the string holds just those bytes.
        byte[] bytes = new byte[sink.available()];
        return new String(bytes, 0, sink.read(bytes), Charset.forName("GBK"));
    }

    @Test
    public void networkPrinterGetsTheReceipt() throws Exception {
        print("", "未配置打印机");
        print("{\"PrintType\":1,\"Address\":\"127.0.0.1\",\"name\":\"前台\"}", "打印失败，请检查连接是否正常");   // not yet listening

        // The saved JSON names no port; the receipt still reaches this listener on 9100.
        printer = new ReceiptPrinter(9100);
        print("{\"PrintType\":1,\"Address\":\"127.0.0.1\",\"name\":\"前台\"}", "打印成功");
        // The toast can come before the last bytes, so the wait is for the closing signature line.
        AppFlow.await(() -> printer.text().contains("供应商签字："));
        // The refused attempt before the listener started is not counted; the print used a single
        // connection.
        assertEquals(1, printer.connections());
        assertReceipt(printer.text());
    }

    @Test
    public void bluetoothWritesTheReceiptToTheSocket() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        // The test keeps this socket so it can read what was written to it and, later, make its
        // connect fail.
        BluetoothSocket socket = device.createRfcommSocketToServiceRecord(UUID.randomUUID());

        print("{\"PrintType\":0,\"Address\":\"00:11:22:AA:BB:CC\"}", "打印成功");
        assertReceipt(read(shadowOf(socket).getOutputStreamSink()));

        // The next connect throws, so the same print now ends in the failure toast.
        shadowOf(socket).setConnectException(new IOException("printer off"));
        print("{\"PrintType\":0,\"Address\":\"00:11:22:AA:BB:CC\"}", "打印失败，请检查连接是否正常");
    }

    @Test
    public void usbWritesTheReceiptOnceThePermissionIsGranted() throws Exception {
        // Interface class 7 is the USB printer class. The single endpoint below gives the printer
        // a bulk OUT pipe.
        UsbInterface printerInterface = new UsbInterface(0, 0, null, 7, 1, 2);
        printerInterface.setEndpoints(new Parcelable[]{new UsbEndpoint(0x01, 2, 64, 0)});   // bulk, host to device
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0, 0);
        configuration.setInterfaces(new Parcelable[]{printerInterface});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0483, 30016, 0, 0, 0, "POS", "Printer", "1.0",
                new UsbConfiguration[]{configuration}, null, false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "1";
                    }
                });
        UsbManager usbManager = (UsbManager) app.getSystemService(Context.USB_SERVICE);
        // The device is listed with permission already held. The print still waits for the
        // permission broadcast, as the null toast below shows.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);

        tapPrint("{\"PrintType\":2,\"Address\":\"" + device.getDeviceName() + "\"}");
        // the system answers the permission request with its broadcast
        Intent granted = new Intent("com.usb.printer.USB_PERMISSION")
                .putExtra(UsbManager.EXTRA_DEVICE, device).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true);
        // The receiver is registered asynchronously after the tap, so the test waits for it before
        // going on.
        AppFlow.await(() -> !shadowOf(app).getReceiversForIntent(granted).isEmpty());
        Thread.sleep(200);
        // The sleep and idle give any stray print a chance to finish, so the null toast proves
        // nothing printed before the grant.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("nothing printed yet", AppFlow.toast());
        app.sendBroadcast(granted);
        AppFlow.await(() -> "打印成功".equals(AppFlow.toast()));
        // The connection is read from UsbPrinter's private field; its outgoing stream holds the
        // receipt.
        UsbDeviceConnection connection = ReflectionHelpers.getField(UsbPrinter.getInstance(), "mUsbDeviceConnection");
        assertReceipt(read(shadowOf(connection).getOutgoingDataStream()));

        // printing again keeps one registration of the receiver; the next bill asked for while
        // this receipt waits behind an earlier job does not change it
        CountDownLatch busy = block();
        tapPrint("{\"PrintType\":2,\"Address\":\"" + device.getDeviceName() + "\"}");
        Thread.sleep(200);
        // Tapping print again left a single receiver for the permission action.
        assertEquals(1, shadowOf(app).getReceiversForIntent(granted).size());
        app.sendBroadcast(granted);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 (RK-0101) is tapped while RK-0102 still waits behind the held queue.
        HistoryTest.row(history.getWindow().getDecorView(), R.id.ry, 1).findViewById(R.id.iv_print).performClick();
        Thread.sleep(200);
        busy.countDown();
        AppFlow.await(() -> "打印成功".equals(AppFlow.toast()));
        connection = ReflectionHelpers.getField(UsbPrinter.getInstance(), "mUsbDeviceConnection");
        // The output holds RK-0102's receipt.
        assertReceipt(read(shadowOf(connection).getOutgoingDataStream()));

        // the printer is unplugged while a receipt waits behind an earlier job: it fails, and once
        // plugged in again the next print works
        busy = block();
        tapPrint("{\"PrintType\":2,\"Address\":\"" + device.getDeviceName() + "\"}");
        Thread.sleep(200);
        app.sendBroadcast(granted);
        // The device disappears from the manager, and the detach broadcast reaches the app, before
        // the held queue is released.
        shadowOf(usbManager).removeUsbDevice(device);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED).putExtra(UsbManager.EXTRA_DEVICE, device));
        shadowOf(Looper.getMainLooper()).idle();
        busy.countDown();
        // The waiting receipt fails once the queue moves on.
        AppFlow.await(() -> "打印失败，请检查连接是否正常".equals(AppFlow.toast()));
        // After the device is plugged in again, the full permission sequence is repeated and
        // succeeds.
        shadowOf(usbManager).addOrUpdateUsbDevice(device, true);
        tapPrint("{\"PrintType\":2,\"Address\":\"" + device.getDeviceName() + "\"}");
        AppFlow.await(() -> !shadowOf(app).getReceiversForIntent(granted).isEmpty());
        Thread.sleep(200);
        app.sendBroadcast(granted);
        AppFlow.await(() -> "打印成功".equals(AppFlow.toast()));
        connection = ReflectionHelpers.getField(UsbPrinter.getInstance(), "mUsbDeviceConnection");
        assertReceipt(read(shadowOf(connection).getOutgoingDataStream()));
    }

    /** Holds the print queue, as a receipt still being printed does, until the latch is counted down. */
    private static CountDownLatch block() {
        // With one count, a single countDown releases the task. Every caller here counts it down,
        // or later serial tasks would never run.
        CountDownLatch busy = new CountDownLatch(1);
        // The task is added as a serial task, so print jobs added after it wait until it returns.
        ThreadPool.getInstantiation().addSerialTask(() -> {
            try {
                busy.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the pool thread still sees the interrupt.
                Thread.currentThread().interrupt();
            }
        });
        return busy;
    }
}

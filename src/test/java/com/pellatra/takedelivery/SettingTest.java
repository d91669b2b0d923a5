/*
 * Robolectric tests of SettingAct. They cover the serial port, baud rate and jd spinners, the
 * seven switches, and the printer dialog. serialDevices replaces the app's SerialPortFinder, so
 * each test decides which serial devices the screen offers. One test saves every setting, reopens
 * the screen to see them restored, then opens the chosen scale port through MyApp. The others
 * cover a save stopped by a missing serial device and the printer dialog's checks for network IP,
 * Bluetooth and USB. A system property switches Robolectric spinners to real selection for each
 * test and is cleared afterwards.
 */
package com.pellatra.takedelivery;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.serialport.SerialPortFinder;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.Switch;

import com.pellatra.takedelivery.act.LoginStoreAct;
import com.pellatra.takedelivery.act.SettingAct;
import com.pellatra.takedelivery.models.Printer;
import com.pellatra.takedelivery.utils.CmmUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;

import standin.Scale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /**
     * The seven switches every save-and-restore check turns on and expects back.
     */
    private static final int[] SWITCHES = {R.id.switch_order, R.id.switch_pic, R.id.switch_tp, R.id.switch_weight,
            R.id.switch_record, R.id.switch_weight_end, R.id.switch_merge};

    /**
     * Cast to MyApp for its SerialPortFinder field and its serial port methods.
     */
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Spinners report a selection after layout, as on a device (not at once, for any position).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void tearDown() {
        // The property is JVM-wide, so it is cleared for tests that run later in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void savedSettingsComeBackAndTheScalePortOpens() throws Exception {
        Path dir = Files.createTempDirectory("setting");
        // A Scale writing frames at a device path inside the temp directory.
        Scale scale = new Scale(dir.resolve("ttyScale").toString());
        try {
            // The machine's serial devices differ from host to host: this one lists two, the second the scale.
            serialDevices(dir.resolve("ttyNone").toString(), scale.getPath());
            LoginStoreAct login = Robolectric.buildActivity(LoginStoreAct.class).setup().get();
            AppFlow.click(login, R.id.tv_setting);
            SettingAct setting = AppFlow.next(SettingAct.class);
            // Position 1 is the second device offered, the scale's path.
            select(setting, R.id.spinner_ck, 1);
            // Position 3 of the baud list is saved as "19200", as checked after the save.
            select(setting, R.id.spinner_btl, 3);
            select(setting, R.id.spinner_jd, 1);
            for (int id : SWITCHES) {
                ((Switch) setting.findViewById(id)).setChecked(true);
            }
            Dialog dialog = printerDialog(setting);
            ((EditText) dialog.findViewById(R.id.et_net_ip)).setText(" 192.168.1.30 ");
            save(dialog);
            assertFalse(dialog.isShowing());
            Printer printer = Printer.getPrint(app);
            assertEquals(Printer.Type.Net.ordinal(), printer.getPrintType());
            assertEquals("192.168.1.30", printer.getAddress());
            assertEquals("已设置:(网络)192.168.1.30/点我重设", label(setting));

            // Saving finishes the screen and stores the device path under "ck" and the baud rate
            // as text under "btl".
            AppFlow.click(setting, R.id.tv_save);
            assertTrue(setting.isFinishing());
            assertEquals(scale.getPath(), CmmUtils.getToSharedPreferences(app, "ck"));
            assertEquals("19200", CmmUtils.getToSharedPreferences(app, "btl"));

            // The login screen is still alive, so the settings open again from it and must restore
            // every choice.
            AppFlow.click(login, R.id.tv_setting);
            SettingAct again = AppFlow.next(SettingAct.class);
            assertEquals(1, ((Spinner) again.findViewById(R.id.spinner_ck)).getSelectedItemPosition());
            assertEquals("19200", ((Spinner) again.findViewById(R.id.spinner_btl)).getSelectedItem());
            assertEquals(1, ((Spinner) again.findViewById(R.id.spinner_jd)).getSelectedItemPosition());
            for (int id : SWITCHES) {
                // The resource entry name, used as the message, names any switch that did not come
                // back on.
                assertTrue(again.getResources().getResourceEntryName(id), ((Switch) again.findViewById(id)).isChecked());
            }

            // The scale reads the saved device at the saved baud rate.
            InputStream port = app.getSerialPort().getInputStream();
            AppFlow.await(() -> scale.framesWritten() > 0);
            assertEquals('S', port.read());
            // Closed here so the port is released before the finally block stops the scale.
            app.closeSerialPort();
        } finally {
            scale.stop();
            Files.deleteIfExists(dir);
        }
    }

    @Test
    public void noSerialDeviceStopsTheSaveAfterTheFirstFourSwitches() throws Exception {
        // No serial devices are offered at all.
        serialDevices();
        SettingAct setting = Robolectric.buildActivity(SettingAct.class).setup().get();
        ((Switch) setting.findViewById(R.id.switch_weight)).setChecked(true);
        ((Switch) setting.findViewById(R.id.switch_pic)).setChecked(true);
        AppFlow.click(setting, R.id.tv_save);
        // The save stops at the port check and the screen stays open.
        assertEquals("请选择串口", AppFlow.toast());
        assertFalse(setting.isFinishing());
        // switch_weight was stored before the save stopped, switch_pic was not, and no baud rate
        // was written.
        assertTrue(CmmUtils.getToBooleanSharedPreferences(app, "switch_weight"));
        assertFalse(CmmUtils.getToBooleanSharedPreferences(app, "switch_pic"));
        assertEquals("", CmmUtils.getToSharedPreferences(app, "btl"));

        // Bugly's update check runs and returns (here without a network).
        AppFlow.click(setting, R.id.ll_version);
        // The version tap leaves the settings screen open.
        assertFalse(setting.isFinishing());
    }

    @Test
    public void networkIpIsCheckedAndBondedOrUsbPrintersCanBeChosen() throws Exception {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice bonded = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(bonded).setName("P58");
        shadowOf(adapter).setBondedDevices(Collections.singleton(bonded));
        // Product id 8963 with product name "POS58" is a USB printer the dialog accepts; 1234 in
        // the next test is not.
        UsbDevice usb = usbDevice(8963);
        SettingAct setting = Robolectric.buildActivity(SettingAct.class).setup().get();

        Dialog dialog = printerDialog(setting);
        save(dialog);
        // An empty IP is refused first.
        assertEquals("请输入ip地址", AppFlow.toast());
        ((EditText) dialog.findViewById(R.id.et_net_ip)).setText("192.168.1.300");
        save(dialog);
        // The 300 in the last part is out of range, so the address is refused, the dialog stays
        // open, and no printer is saved.
        assertEquals("ip地址输入有误", AppFlow.toast());
        assertTrue(dialog.isShowing());
        assertEquals(null, Printer.getPrint(app));

        check(dialog, R.id.rb_blue);
        // Choosing Bluetooth fills the spinner with the bonded device's name, "P58".
        assertEquals("P58", ((Spinner) dialog.findViewById(R.id.acsp_select_printer)).getSelectedItem());
        save(dialog);
        // The MAC address is saved, not the name.
        assertEquals("00:11:22:33:44:55", Printer.getPrint(app).getAddress());
        assertEquals(Printer.Type.Blue.ordinal(), Printer.getPrint(app).getPrintType());
        assertEquals("已设置:(蓝牙)P58/点我重设", label(setting));

        dialog = printerDialog(setting);
        // The reopened dialog restores the saved type.
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_blue)).isChecked());
        check(dialog, R.id.rb_usb);
        save(dialog);
        // A USB printer is saved by its device id, as text, not by its path.
        assertEquals(String.valueOf(usb.getDeviceId()), Printer.getPrint(app).getAddress());
        assertEquals(Printer.Type.USB.ordinal(), Printer.getPrint(app).getPrintType());
        assertEquals("已设置:(usb)POS58/点我重设", label(setting));
    }

    @Test
    public void withoutBluetoothOrAKnownUsbPrinterNothingIsSaved() throws Exception {
        // With Bluetooth unsupported, opening the dialog shows the toast below.
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        usbDevice(1234);
        SettingAct setting = Robolectric.buildActivity(SettingAct.class).setup().get();

        Dialog dialog = printerDialog(setting);
        // The toast is asserted among all shown toasts, since the dialog may raise later ones.
        assertTrue(ShadowToast.showedToast("该设备不支持蓝牙"));
        check(dialog, R.id.rb_usb);
        save(dialog);
        // Product id 1234 is not recognised, so no USB printer is found.
        assertEquals("未找到打印机", AppFlow.toast());
        check(dialog, R.id.rb_blue);
        save(dialog);
        // With no Bluetooth, neither choice is saved and the dialog stays open.
        assertEquals("获取蓝牙打印机信息失败，请先进行与打印机配对", AppFlow.toast());
        assertTrue(dialog.isShowing());
        assertEquals(null, Printer.getPrint(app));
    }

    /** The serial devices the settings screen is offered, in place of this machine's. */
    private void serialDevices(final String... paths) {
        // Both lists return copies of the given paths; an empty call offers no device.
        app.mSerialPortFinder = new SerialPortFinder() {
            @Override
            public String[] getAllDevices() {
                return paths.clone();
            }

            @Override
            public String[] getAllDevicesPath() {
                return paths.clone();
            }
        };
    }

    /** Attaches a USB device with that product id through Robolectric's USB manager. */
    private UsbDevice usbDevice(int productId) {
        // Builds the device with vendor id 1155, the given product id, product name "POS58", no
        // configurations and serial "sn".
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 1155, productId, 0, 0, 0, "maker",
                "POS58", "1.0", new UsbConfiguration[0], "sn", false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "sn";
                    }
                });
        // Listed with permission already granted, as the printer dialog finds it.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(device, true);
        return device;
    }

    private static void select(SettingAct setting, int spinnerId, int position) {
        ((Spinner) setting.findViewById(spinnerId)).setSelection(position);
        // Runs the selection callback that real spinner selection posts to the main looper, so the
        // screen sees the new position.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Dialog printerDialog(SettingAct setting) {
        AppFlow.click(setting, R.id.ll_print);
        // The printer dialog the tap just opened.
        return ShadowDialog.getLatestDialog();
    }

    private static void check(Dialog dialog, int radioId) {
        ((RadioButton) dialog.findViewById(radioId)).setChecked(true);
        // Lets the work the radio change posted run before the dialog is read or saved.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void save(Dialog dialog) {
        AppFlow.click(dialog, R.id.btn_print_save);
    }

    private static String label(SettingAct setting) {
        return AppFlow.text(setting, R.id.tv_show_printer);
    }
}

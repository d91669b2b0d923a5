/*
 * Lets the user choose a network, Bluetooth or USB printer and stores the choice with
 * Printer.savePrint. The constructor inflates the layout, binds the views, creates the AlertDialog
 * and then runs initData. initData reads the saved printer, fills the USB spinner from attached
 * devices and the Bluetooth spinner from paired devices, and checks the radio button for the saved
 * type. Changing the radio selection sets printer_type and which input is visible, and the spinner
 * listeners copy the chosen name and address into fields. Save validates the input for the current
 * type, stores it, hides the dialog and notifies the listener.
 */
package com.pellatra.takedelivery.dialogs;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatSpinner;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.interfaces.OtherEvent_Listeners;
import com.pellatra.takedelivery.models.Printer;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.printUtils.BluetoothUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class Dialog_Select_Printer extends AlertDialog.Builder implements RadioGroup.OnCheckedChangeListener {
    /**
     * Action of the broadcast PendingIntent given to UsbManager.requestPermission; the permission
     * answer arrives as a broadcast with this action.
     */
    private static final String ACTION_USB_PERMISSION = "com.usb.printer.USB_PERMISSION";
    /**
     * Request code for the Bluetooth enable request started in getBlue_Printer; the result goes to
     * the Activity's onActivityResult.
     */
    private final int requestCode = 233;

    /**
     * name and address hold the Bluetooth device last chosen in the spinner. The network branch of
     * save overwrites address with the typed IP.
     */
    private String name;
    private String address;
    @BindView(R.id.rb_net)
    RadioButton rbNet;
    @BindView(R.id.rb_blue)
    RadioButton rbBlue;
    @BindView(R.id.rb_usb)
    RadioButton rbUsb;
    @BindView(R.id.rg_select_printer_type)
    RadioGroup rgSelectPrinterType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_net_ip)
    EditText etNetIp;
    @BindView(R.id.acsp_select_printer)
    AppCompatSpinner acspSelectPrinter;
    @BindView(R.id.usb_select_printer)
    AppCompatSpinner usbSelectPrinter;
    @BindView(R.id.ll_printer)
    LinearLayout llPrinter;
    @BindView(R.id.btn_print_save)
    Button btnPrintSave;


    /**
     * Printer read from storage in initData. When it is null, this code checks no radio button and
     * printer_type keeps its Net default.
     */
    private Printer save_printer;

    private Unbinder unbinder;
    private BluetoothAdapter bluetoothAdapter;
    private String[] printer_Name;
    private String[] printer_Address;
    private String usb_name;
    private String usb_address;
    private PendingIntent mPermissionIntent;

    private UsbManager mUsbManager;
    private OtherEvent_Listeners otherEvent_listeners;

    /**
     * Four fixed slots, so the USB spinner always lists four entries. Each matching device writes
     * slot 0, so the last match in iteration order wins and the other slots stay empty strings.
     */
    private String[] usb_printer_Name = {"", "", "", ""};
    private String[] usb_printer_Address = {"", "", "", ""};

    /**
     * Position of the saved Bluetooth printer among the paired devices; stays 0 when nothing
     * matches.
     */
    private int Blue_index = 0;
    /**
     * Holds a Printer.Type ordinal. onCheckedChanged sets it and save branches on it.
     */
    private int printer_type = Printer.Type.Net.ordinal();

    /**
     * Created once in the constructor; dialog_show and hide work on this instance, not on the
     * builder.
     */
    private AlertDialog alertDialog;

    public Dialog_Select_Printer(@NonNull Activity context, OtherEvent_Listeners listeners) {
        super(context);

        this.otherEvent_listeners = listeners;

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_printer, null);
        setView(view);
        setCancelable(false);
        // Binding must come before initData, which writes to the bound spinners, radio buttons and
        // text field.
        unbinder = ButterKnife.bind(this, view);
        alertDialog = create();

        initData(context);
    }

    private void initData(Activity context) {
        // Read first: getBlue_Printer looks for the saved printer among the paired devices.
        save_printer = Printer.getPrint(getContext());
        requestPerission(context);
        getBlue_Printer(context);

        // The listener is attached before the saved type's radio button is checked, so that check
        // runs onCheckedChanged, which sets printer_type and shows the matching input.
        rgSelectPrinterType.setOnCheckedChangeListener(this);


        // Blue_index comes from filling the spinner. With no match, or when no adapter was set, it
        // stays 0.
        acspSelectPrinter.setSelection(Blue_index);

        if (save_printer != null) {
            if (save_printer.getPrintType() == Printer.Type.Blue.ordinal()) {
                rbBlue.setChecked(true);

            } else if (save_printer.getPrintType() == Printer.Type.Net.ordinal()) {
                rbNet.setChecked(true);

                // For the network type the saved address is the IP, shown again for editing.
                etNetIp.setText(save_printer.getAddress());

            } else {
                rbUsb.setChecked(true);

            }
        }

    }

    /**
     * There are three outcomes. With no adapter a toast is shown. With Bluetooth off the system
     * enable request starts and the spinner gets no items. Otherwise the paired devices fill
     * printer_Name and printer_Address at matching indices.
     */
    private void getBlue_Printer(Activity context) {

        bluetoothAdapter = BluetoothUtil.getBTAdapter();

        if (bluetoothAdapter == null) {
            CmmUtils.showToast(getContext(), "该设备不支持蓝牙");
        } else if (!bluetoothAdapter.isEnabled()) {

            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            context.startActivityForResult(intent, requestCode);
        } else {
            Set<BluetoothDevice> pairedDevice = BluetoothUtil.getBluetoothDevices(bluetoothAdapter);

            if (pairedDevice.size() == 0) {
                // With no paired devices the spinner gets no adapter and name and address stay
                // null, so saving as Bluetooth ends at the pairing toast.
                return;
            }
            printer_Name = new String[pairedDevice.size()];
            printer_Address = new String[pairedDevice.size()];

            int i = 0;
            for (BluetoothDevice btd : pairedDevice) {
                printer_Name[i] = btd.getName();
                printer_Address[i] = btd.getAddress();

                // Matching is by address: if the saved address equals the third paired device's
                // address, Blue_index becomes 2.
                if (save_printer != null && btd.getAddress().equals(save_printer.getAddress())) {
                    Blue_index = i;
                }
                i++;
            }

            ArrayAdapter<String> adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, printer_Name);
            acspSelectPrinter.setAdapter(adapter);
            acspSelectPrinter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The two arrays are parallel, so one position yields both name and address.
                    name = printer_Name[position];
                    address = printer_Address[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    /**
     * Scans the attached USB devices and asks permission for each one whose product ID is one of
     * three listed values. It records that device's name and device ID in slot 0, then attaches
     * the arrays to the USB spinner.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void requestPerission(Context context) {

        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> iterator = deviceList.values().iterator();
        while (iterator.hasNext()) {
            UsbDevice usbDevice = iterator.next();
            CmmUtils.showToast(getContext(), "UsbDevice:" + usbDevice.getProductId());
            Log.w("UsbDevice:", "、：" + usbDevice.getProductId());
            if (usbDevice.getProductId() == 8963 || usbDevice.getProductId() == 30016 || usbDevice.getProductId() == 22304) {
                mUsbManager.requestPermission(usbDevice, mPermissionIntent);
                // getProductName exists only from Lollipop on, so older systems get a fixed label.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    usb_printer_Name[0] = "" + usbDevice.getProductName();
                } else {
                    usb_printer_Name[0] = "USB" + 0;
                }
                // The device ID serves as the address saved for a USB printer.
                usb_printer_Address[0] = "" + usbDevice.getDeviceId();
            }
        }

        if (usb_printer_Name == null) {
            CmmUtils.showToast(getContext(), "未找到打印机");
        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_dropdown_item, usb_printer_Name);
            usbSelectPrinter.setAdapter(adapter);
            usbSelectPrinter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // save rejects an empty slot, so picking one of the blank entries shows a
                    // toast and saves nothing.
                    usb_name = usb_printer_Name[position];
                    usb_address = usb_printer_Address[position];
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }

    @OnClick(R.id.btn_print_save)
    public void onViewClicked() {
        save();
    }

    /**
     * Builds a Printer for the current printer_type after checking its input. A failed check shows
     * a toast and returns with the dialog still open. On success it stores the printer, hides the
     * dialog and then notifies the listener.
     */
    private void save() {

        //蓝牙打印机
        Printer printer = null;
        if (printer_type == Printer.Type.Blue.ordinal()) {
            Log.w("bule_info:", "adress:" + address + ",name:" + name);
            // Rejects a missing or empty name or address, for example a paired device that
            // reported no name.
            if (address == null | name == null
                    | (address != null && address.equals("")
                    | (name != null && name.equals("")))) {
                Log.e("bule_info:", "adress:" + address + ",name:" + name);
                CmmUtils.showToast(getContext(), "获取蓝牙打印机信息失败，请先进行与打印机配对");
                return;
            }
            printer = new Printer(Printer.Type.Blue.ordinal(), address, name);

        } else if (printer_type == Printer.Type.Net.ordinal()) {
            // Trimmed so that leading or trailing spaces do not fail the IPv4 check.
            address = etNetIp.getText().toString().trim();
            if (address.isEmpty()) {
                CmmUtils.showToast(getContext(), "请输入ip地址");
                return;
            }
            if (!new CmmUtils().isIpv4(address)) {
                CmmUtils.showToast(getContext(), "ip地址输入有误");
                return;
            }
            // name here is whatever the Bluetooth spinner last held, possibly null; only the
            // address is checked for this type.
            printer = new Printer(Printer.Type.Net.ordinal(), address, name);
        } else if (printer_type == Printer.Type.USB.ordinal()) {
            if (usb_address == null | usb_name == null
                    | (usb_address != null && usb_address.equals("")
                    | (usb_name != null && usb_name.equals("")))) {
                CmmUtils.showToast(getContext(), "未找到打印机");
                return;
            }
            printer = new Printer(Printer.Type.USB.ordinal(), usb_address, usb_name);
        }
        Printer.savePrint(getContext(), printer);
        hide();
        // Runs after hide, so the listener sees the dialog already dismissed.
        otherEvent_listeners.OtherEventNotification();
    }

    public void dialog_show() {
        // Skips show when the dialog is already visible.
        if (!alertDialog.isShowing()) alertDialog.show();
    }

    /**
     * Dismisses the dialog and releases the view bindings only while it is showing. After this the
     * bound view fields are null.
     */
    public void hide() {
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
            unbinder.unbind();
        }
    }

    /**
     * Each radio button sets the title, shows its own input, hides the other two and records its
     * type in printer_type.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkId) {

        switch (checkId) {
            case R.id.rb_blue:
                tvTitle.setText("选择打印机");
                acspSelectPrinter.setVisibility(View.VISIBLE);
                usbSelectPrinter.setVisibility(View.GONE);
                etNetIp.setVisibility(View.GONE);
                printer_type = Printer.Type.Blue.ordinal();
                break;
            case R.id.rb_net:
                tvTitle.setText("请输入IP");
                acspSelectPrinter.setVisibility(View.GONE);
                etNetIp.setVisibility(View.VISIBLE);
                usbSelectPrinter.setVisibility(View.GONE);
                printer_type = Printer.Type.Net.ordinal();
                break;
            case R.id.rb_usb:
                tvTitle.setText("USB");
                acspSelectPrinter.setVisibility(View.GONE);
                usbSelectPrinter.setVisibility(View.VISIBLE);
                etNetIp.setVisibility(View.GONE);
                printer_type = Printer.Type.USB.ordinal();
                break;
        }
    }
}

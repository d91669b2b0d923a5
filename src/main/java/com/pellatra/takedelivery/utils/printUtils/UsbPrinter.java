/*
 * UsbPrinter prints a goods-receipt slip on a USB receipt printer. initPrinter stores the order
 * and its rows, registers a receiver and asks permission for each attached device whose product ID
 * matches one of three values. When permission is granted, the receiver records the device and
 * calls print. print opens a connection on a bulk OUT endpoint and queues a job that sends ESC/POS
 * alignment and size commands and GBK text through write, then reports to the caller's handler.
 * The job, the receiver and destroy share the connection and endpoint fields. A detach of the
 * granted device runs destroy, which closes the connection and unregisters the receiver.
 */
package com.pellatra.takedelivery.utils.printUtils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.pellatra.takedelivery.models.Printer;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ThreadPool;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Device, connection and order fields are written by init, the receiver and print, and are read
 * later by the queued job, so each call replaces what the next receipt will use.
 */
public class UsbPrinter {

    private Context mContext;
    private Handler handler;
    private PendingIntent mPermissionIntent; // Permission Request
    private UsbManager mUsbManager; // UsbManager
    private UsbDevice mUsbDevice; // UsbDevice
    private UsbDeviceConnection mUsbDeviceConnection; // Communication Channel
    /**
     * Chosen in print's endpoint scan; after the break it holds the bulk OUT endpoint, and every
     * write sends through it.
     */
    private UsbEndpoint usbEndpoint; // Communication Endpoint
    private SelectOrderModel selectOrderModel;
    private List<SelectOrderDetailsModel> list = new ArrayList<>();
    String supplierName = "";
    private static final String ACTION_USB_PERMISSION = "com.usb.printer.USB_PERMISSION";
    private int come = 0;
    private static UsbPrinter mInstance; // singleton

    /**
     * Creates the shared instance lazily; the second null check inside the lock stops two threads
     * that both saw null from each making an instance.
     */
    public static UsbPrinter getInstance() {
        if (mInstance == null) {
            synchronized (UsbPrinter.class) {
                if (mInstance == null) {
                    mInstance = new UsbPrinter();
                }
            }
        }
        return mInstance;
    }


    /**
     * Always configures the shared instance, whichever instance it is called on. Each call
     * requests permission again; the receiver stays registered once, on the application context.
     */
    public void initPrinter(Context context, SelectOrderModel model, List<SelectOrderDetailsModel> list, Printer printer, Handler handler, int come) {
        UsbPrinter.getInstance().init(context,model, list, printer,handler,come);
    }

    private void init(Context mContext, SelectOrderModel selectOrderModel, List<SelectOrderDetailsModel> list, Printer printer, Handler handler,int come) {
        this.list = list;
        this.selectOrderModel=selectOrderModel;
        if (this.mContext != null) { // still registered by the last call (destroy clears mContext)
            this.mContext.unregisterReceiver(mUsbDeviceReceiver);
        }
        // The application context holds the registration, so it outlives the calling screen, and
        // destroy and the next init unregister through the same context.
        this.mContext = mContext.getApplicationContext();
        this.handler = handler;
        this.come=come;
        mUsbManager = (UsbManager) mContext.getSystemService(Context.USB_SERVICE);
        mPermissionIntent = PendingIntent.getBroadcast(mContext, 0, new Intent(ACTION_USB_PERMISSION), 0);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        this.mContext.registerReceiver(mUsbDeviceReceiver, filter);
        // Permission is asked for each matching device, and each grant broadcast calls print, so
        // two matching printers give two jobs; mUsbDevice keeps the device from the latest grant.
        for (final UsbDevice usbDevice : mUsbManager.getDeviceList().values()) {
            // A device with any other product ID is skipped; if none match, no broadcast arrives,
            // so nothing prints and the handler gets no message.
            if (usbDevice.getProductId() == 30016 || usbDevice.getProductId() == 8963 || usbDevice.getProductId() == 22304)
                mUsbManager.requestPermission(usbDevice, mPermissionIntent);
        }

    }

    private final BroadcastReceiver mUsbDeviceReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                synchronized (this) {
                    UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    // A missing grant extra reads as false and is handled as a denial, which only
                    // shows a toast.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        mUsbDevice = usbDevice;
                        print();
                    } else {
                        Toast.makeText(context, "Permission denied for device " + usbDevice, Toast.LENGTH_SHORT).show();
                    }
                }
            } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
                // Only the detach of the granted printer tears down.
                if (mUsbDevice != null && mUsbDevice.equals(intent.getParcelableExtra(UsbManager.EXTRA_DEVICE))) {
                    Toast.makeText(context, "Device closed", Toast.LENGTH_SHORT).show();
                    // destroy clears mContext, so the next init skips its own unregister instead
                    // of unregistering a second time.
                    UsbPrinter.this.destroy();
                }
            }

        }
    };

    public void print() {
        if (mUsbDevice != null) {
            // Only interface 0 is searched for an endpoint; other interfaces of the device are not
            // tried.
            UsbInterface usbInterface = mUsbDevice.getInterface(0);
            // Find the bulk OUT endpoint
            for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
                UsbEndpoint ep = usbInterface.getEndpoint(i);
                // The field is set before the type checks, so it ends the loop on the bulk OUT
                // endpoint, which breaks the loop.
                usbEndpoint = ep;
                if (ep.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) { // BULK Print
                    if (ep.getDirection() == UsbConstants.USB_DIR_OUT) { // Output
                        if (mUsbDeviceConnection != null) { // the last print's, still open
                            mUsbDeviceConnection.close();
                        }
                        // If openDevice returns null, no job is queued, and the handler gets
                        // neither message.
                        mUsbDeviceConnection = mUsbManager.openDevice(mUsbDevice);
                        if (mUsbDeviceConnection != null) {
                            // force set to true lets the claim take the interface even if a kernel
                            // driver holds it.
                            mUsbDeviceConnection.claimInterface(usbInterface, true);
                            // The job keeps this print's order, rows and handler, so a later init
                            // cannot change a receipt that is still queued.
                            final SelectOrderModel selectOrderModel = this.selectOrderModel;
                            final List<SelectOrderDetailsModel> list = this.list;
                            final Handler handler = this.handler;
                            ThreadPool.getInstantiation().addSerialTask(new Runnable() {
                                @Override
                                public void run() {
                                    // The store name is centred (align 1) at size 2; every later
                                    // line is left-aligned (align 0) at size 0.
                                    UsbPrinter.this.printText(CmmUtils.Stroe_Name,1,2);
                                    UsbPrinter.this.printLine(2);
                                    UsbPrinter.this.printText("入库单号：" +
                                            selectOrderModel.getBillNo(),0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("供货商名：" +
                                            selectOrderModel.getSupplier(),0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("验货人员：" +
                                            selectOrderModel.getTder(),0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("收货部门：" +
                                            selectOrderModel.getDept(),0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("验货时间：" +
                                            selectOrderModel.getTime(),0,0);
                                    UsbPrinter.this.printLine(2);
                                    UsbPrinter.this.printText("物料             订货     实收",0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("-------------------------------",0,0);
                                    UsbPrinter.this.printLine(1);
                                    // With no detail rows, only the header and the two dashed
                                    // rules frame an empty table.
                                    if (!CmmUtils.isNull(list)) {
                                        for (int i=0;i<list.size();i++) {
                                            SelectOrderDetailsModel selectOrderDetailsModel=list.get(i);
                                            String orderNum = selectOrderDetailsModel.getQuantity() + " ";
                                            String quantity = selectOrderDetailsModel.getNowQuantity() + "";
                                            // Row i=0 with goods "Rice" and unit "kg" starts "1
                                            // Rice,kg"; fixStringLength sizes it to 14 and the
                                            // ordered quantity plus a space to 9, and the received
                                            // quantity follows unpadded, so the figures sit under
                                            // the 订货 and 实收 headings.
                                            String smsg = (i + 1) + " " + selectOrderDetailsModel.getGoodsName()+","+selectOrderDetailsModel.getUnitName();
                                            String row = CmmUtils.fixStringLength(smsg, 14, 0)+
                                                    CmmUtils.fixStringLength(orderNum, 9, 0)+quantity;
                                            UsbPrinter.this.printText(row,0,0);
                                            UsbPrinter.this.printLine(1);
                                        }
                                    }
                                    UsbPrinter.this.printText("-------------------------------",0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("签字区：",0,0);
                                    UsbPrinter.this.printLine(1);
                                    UsbPrinter.this.printText("员工签字：",0,0);
                                    // Three blank lines below the staff label and six below the
                                    // supplier label leave room to sign before the cut.
                                    UsbPrinter.this.printLine(3);
                                    UsbPrinter.this.printText("供应商签字：",0,0);
                                    UsbPrinter.this.printLine(6);
                                    UsbPrinter.this.cutPager();
                                    // A detach while this job waited or ran has closed the
                                    // connection, so nothing (or not all) was sent.
                                    handler.sendEmptyMessage(mUsbDeviceConnection != null ? PrinterUtil.SUCCESS_PRINT : PrinterUtil.PRINT_FAIL);
                                }
                            });

                        }
                        break;
                    }
                }
            }
        } else {
            Toast.makeText(mContext, "No available USB print device", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * ESC a n is the ESC/POS alignment command; n = 0 selects left.
     */
    public static byte[] alignL() {
        byte[] result = new byte[3];
        result[0] = 0x1B;
        result[1] = 0x61;
        result[2] = 0x00;
        return result;
    }

    /**
     * Same command with n = 2, which selects right alignment.
     */
    public static byte[] alignR() {
        byte[] result = new byte[3];
        result[0] = 0x1B;
        result[1] = 0x61;
        result[2] = 0x02;
        return result;
    }

    /**
     * Sends the whole array in one bulk transfer, waiting at most 3000 ms; with no connection,
     * such as after destroy, the bytes are dropped and only a log line is written.
     */
    public void write(final byte[] cmd) {
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.bulkTransfer(usbEndpoint, cmd, cmd.length, 3000);
        } else {
            Log.d("Return Status","打印失败");
        }
    }

    /**
     * Sends the image bytes exactly as write sends text: one transfer, 3000 ms limit, log only
     * when no connection exists.
     */
    public void prinImage(final byte[] img) {
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.bulkTransfer(usbEndpoint, img, img.length, 3000);
        } else {
            Log.d("Return Status", "打印失败");
        }
    }

    /**
     * Each command goes in its own transfer, in list order; a null or empty list sends nothing and
     * logs nothing.
     */
    public void writeImg(final ArrayList<byte[]> commands) {
        if (commands != null && commands.size() > 0) {
            if (mUsbDeviceConnection != null) {
                for (final byte[] command : commands) {
                    mUsbDeviceConnection.bulkTransfer(usbEndpoint, command, command.length, 3000);
                }
            } else {
                Log.d("Return Status", "打印失败");
            }
        }
    }

    /**
     * Alignment and size are re-sent before each piece of text, so a piece's format does not rely
     * on what came before.
     */
    public void printText(String strText, int align, int size) {
        this.setAlign(align);
        this.setTextSize(size);
        // If GBK encoding is unavailable, this empty array is what gets written, so the text is
        // lost but the call does not fail.
        byte[] data = new byte[0];
        byte[] bufferAlexStr = null;
        try { // printer expects GBK
            bufferAlexStr = strText.getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bufferAlexStr != null) {
            data = bufferAlexStr;
        }
        this.write(data);
    }

    /**
     * Sends a newline ahead of the text and sets no alignment or size, so the text keeps the
     * printer's current format.
     */
    public void printTextNewLine(String strText) {
        byte[] data = new byte[0];
        byte[] bufferAlexStr = null;
        try { // printer expects GBK
            bufferAlexStr = strText.getBytes("gbk");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        if (bufferAlexStr != null) {
            data = bufferAlexStr;
        }
        // The newline is encoded with the platform default charset rather than GBK.
        this.write(new String("\n").getBytes());
        this.write(data);
    }

    /**
     * Each newline goes through printText, so printLine(2) makes six writes: alignment, size and
     * newline, twice over, which also resets the format to left at size 0.
     */
    public void printLine(int lineNum) {
        for (int i = 0; i < lineNum; i++) {
            printText("\n", 0, 0);
        }
    }

    public void setTextSize(int textSize) {
        write(ESCUtil.setTextSize(textSize));
    }

    public void bold(boolean isBold) {
        if (isBold) {
            write(ESCUtil.boldOn());
        } else {
            write(ESCUtil.boldOff());
        }
    }

    public void setAlign(int align) {
        byte[] alignByte = null;
        // 0 uses alignL; 1 and 2 take centre and right from ESCUtil.
        switch (align) {
            case 0:
                alignByte = UsbPrinter.alignL();
                break;
            case 1:
                alignByte = ESCUtil.alignCenter();
                break;
            case 2:
                alignByte = ESCUtil.alignRight();
                break;
        }
        write(alignByte);
    }

    public void cutPager() {
        write(ESCUtil.cutter());
    }

    /**
     * Closing and nulling the connection makes any queued or running job's writes only log, and
     * the job then reports PRINT_FAIL to its handler.
     */
    private void destroy() {
        mContext.unregisterReceiver(mUsbDeviceReceiver);
        if (mUsbDeviceConnection != null) {
            mUsbDeviceConnection.close();
            mUsbDeviceConnection = null;
        }
        // With mContext cleared, the next init registers afresh without unregistering.
        mContext = null;
        mUsbManager = null;
    }

}

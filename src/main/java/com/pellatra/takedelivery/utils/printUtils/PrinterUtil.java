/*
 * Prints a goods-receipt slip for one order and its item lines on the saved printer, which may be
 * Bluetooth, network or USB, and reports the result to the caller's Handler as a message whose
 * what is one of the three status constants. printText loads the saved Printer, checks it, then
 * dispatches on its type. The Bluetooth path first builds the whole receipt as a list of command
 * byte arrays, and blue_printa then sends them on a background thread. The network and USB paths
 * do all their port work inside a new thread, so callers learn the outcome only through the
 * Handler.
 */
package com.pellatra.takedelivery.utils.printUtils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.pellatra.takedelivery.models.Printer;
import com.pellatra.takedelivery.models.SelectOrderDetailsModel;
import com.pellatra.takedelivery.models.SelectOrderModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ErrorLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PrinterUtil {
    /**
     * Status codes sent as Message.what. The negative values are failures; -3 separates "no
     * printer configured or paired" from an attempt that failed.
     */
    public static final int PRINT_FAIL=-1;//打印失败
    public static final int NO_SETUP_PRINT=-3;//未配置打印机
    public static final int SUCCESS_PRINT=1;//打印成功
    /**
     * Holder idiom: the JVM builds the single instance when the holder class is first initialized,
     * which happens on the first getInstance call.
     */
    private static final class PrinterUtilHolder {
        private static final PrinterUtil instance = new PrinterUtil();
    }

    private PrinterUtil() {
    }

    public static synchronized PrinterUtil getInstance() {
        return PrinterUtilHolder.instance;
    }

    /**
     * come is passed through unchanged to whichever print path is chosen.
     */
    public void printText(Context context, SelectOrderModel order, List<SelectOrderDetailsModel> itemsList, Handler handler,int come) {
        Printer printModel = Printer.getPrint(context);
        if (printModel == null) {
            CmmUtils.showToast(context,"未配置打印机");
            handler.obtainMessage(NO_SETUP_PRINT).sendToTarget();
            return;
        }
        // The stored int is compared with enum ordinals, so the order of the Printer.Type
        // constants must match the saved values. A type that matches none of the three branches
        // sends no message.
        if (printModel.getPrintType() == Printer.Type.Blue.ordinal()) {
            BluetoothAdapter bluetoothAdapter = BluetoothUtil.getBTAdapter();
            // Bonded devices are read before the checks. A disabled adapter gives PRINT_FAIL, and
            // an empty paired set gives NO_SETUP_PRINT.
            Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();
            if (!bluetoothAdapter.isEnabled()) {//蓝牙还未开启
                CmmUtils.showToast(context, "蓝牙还未开启");
                handler.obtainMessage(PRINT_FAIL).sendToTarget();
            } else if (pairedDevices.size() == 0) {
                CmmUtils.showToast(context, "获取打印机失败，请先与设备进行配对" );
                handler.obtainMessage(NO_SETUP_PRINT).sendToTarget();
            } else {
                BlueOP(context, pairedDevices, order, itemsList, printModel, handler,come);
            }
        } else if (printModel.getPrintType() == Printer.Type.Net.ordinal()) {
            net_print(context, order, itemsList, printModel, handler,come);
        } else if (printModel.getPrintType() == Printer.Type.USB.ordinal()) {
            usb_print(context, order, itemsList, printModel, handler,come);
        }

    }

    private void BlueOP(Context context, final Set<BluetoothDevice> pairedDevices, SelectOrderModel order, List<SelectOrderDetailsModel> itemsList, Printer printerModel, Handler handler,int come) {
        try {
            // Commands are collected in print order and sent as one batch, so the whole receipt
            // goes over a single socket in blue_printa.
            List<byte[]> list = new ArrayList<>();
            list.add(BluetoothUtil.start());
            list.add(BluetoothUtil.TextSizeB());
            list.add(BluetoothUtil.prinText(CmmUtils.Stroe_Name));
            list.add(BluetoothUtil.prinLine(2));

            list.add(BluetoothUtil.alignA());
            list.add(BluetoothUtil.TextSizeC());
            list.add(BluetoothUtil.alignL());
            list.add(BluetoothUtil.prinText("入库单号：" + order.getBillNo()));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("供应商名：" + order.getSupplier()));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("验货人员：" + order.getTder()));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("收货部门：" + order.getDept()));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("验货时间：" + order.getTime()));
            list.add(BluetoothUtil.prinLine(2));
            list.add(BluetoothUtil.prinText("物料             订货     实收"));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("-------------------------------"));
            list.add(BluetoothUtil.prinLine(1));
            for (SelectOrderDetailsModel items : itemsList) {
                String nowQuantity = "" + items.getNowQuantity();
                // Each row is the name and unit joined by a comma and fitted to 17 by
                // fixStringLength, then the ordered quantity fitted to 9, then the received
                // quantity unpadded, giving the three columns under the header at 84.
                list.add(BluetoothUtil.prinText(CmmUtils.fixStringLength(items.getGoodsName() + "," + items.getUnitName(), 17, 0) + CmmUtils.fixStringLength("" + items.getQuantity(), 9, 0) + nowQuantity));
                list.add(BluetoothUtil.prinLine(1));
            }



            list.add(BluetoothUtil.prinText("-------------------------------"));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("签字区：" ));
            list.add(BluetoothUtil.prinLine(1));
            list.add(BluetoothUtil.prinText("员工签字：" ));
            list.add(BluetoothUtil.prinLine(3));
            list.add(BluetoothUtil.prinText("供应商签字："));
            list.add(BluetoothUtil.prinLine(3));

            // The cut command is added last, so the paper is cut only after the blank lines left
            // for the signatures.
            list.add(BluetoothUtil.cutA());//切纸
            blue_printa(context, list, pairedDevices, printerModel, handler);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorLog.writeLog(e);
        }
    }

    private  void net_print(final Context context, final SelectOrderModel order, final List<SelectOrderDetailsModel> itemsList, final Printer printer,final Handler handler,int come) {
        // A fresh NetPrinter is created per call. Its state, including IFOpen, belongs to this
        // print job only.
        final NetPrinter imp = new NetPrinter();
        Log.i("net_print: ", printer.getAddress());
        // The socket work runs on a new thread because Android does not allow network I/O on the
        // main thread.
        new Thread() {
            @Override
            public void run() {
                imp.Open(context, printer.getAddress(), imp.POS_OPEN_NETPORT);//电脑管理打印机设置IP和端口号
                // Nothing is printed when the port fails to open; PRINT_FAIL is sent then.
                if (imp.IFOpen) {
                    imp.Set();
                    // The store name uses different PrintText arguments from the body lines, which
                    // all pass 0, 0, 1.
                    imp.PrintText(CmmUtils.Stroe_Name, 1, 2, 1);
                    imp.PrintNewLines(2);

                        imp.PrintText("入库单号：" + order.getBillNo(), 0, 0, 1);
                        imp.PrintNewLines(1);
                        imp.PrintText("供应商名：" + order.getSupplier(), 0, 0, 1);
                        imp.PrintNewLines(1);
                        imp.PrintText("验货人员：" + order.getTder(), 0, 0, 1);
                        imp.PrintNewLines(1);
                        imp.PrintText("收货部门：" + order.getDept(), 0, 0, 1);
                        imp.PrintNewLines(1);
                        imp.PrintText("验货时间：" + order.getTime(), 0, 0, 1);
                        imp.PrintNewLines(2);
                        imp.PrintText("物料             订货     实收", 0, 0, 1);
                        imp.PrintNewLines(1);
                        imp.PrintText("-------------------------------", 0, 0, 1);
                        imp.PrintNewLines(1);
                        for (SelectOrderDetailsModel items : itemsList) {

                            String quantity = "" + items.getQuantity();
                            String nowQuantity = "" + items.getNowQuantity();
                            String text = CmmUtils.fixStringLength(items.getGoodsName() + "," + items.getUnitName(), 17, 0) + CmmUtils.fixStringLength(quantity, 9, 0) + nowQuantity;
                            imp.PrintText(text, 0, 0, 1);
                            imp.PrintNewLines(1);
                        }

                    imp.PrintText("-------------------------------", 0, 0, 1);
                    imp.PrintNewLines(2);
                    imp.PrintText("签字区：" , 0, 0, 1);
                    imp.PrintNewLines(1);
                    imp.PrintText("员工签字：" , 0, 0, 1);
                    imp.PrintNewLines(3);
                    imp.PrintText("供应商签字：" , 0, 0, 1);
                    // The page is cut and the port closed before SUCCESS_PRINT is sent, so success
                    // is reported only after the whole job has been written.
                    imp.CutPage(4);
                    imp.Close();
                    handler.sendEmptyMessage(SUCCESS_PRINT);
                } else {
                    handler.sendEmptyMessage(PRINT_FAIL);
                }
            }
        }.start();
    }

    private void usb_print(final Context context, final SelectOrderModel order, final List<SelectOrderDetailsModel> itemsList, final Printer printer, final Handler handler,int come) {
        new Thread() {
            @Override
            public void run() {
                // A new UsbPrinter is made for each job on this worker thread.
                UsbPrinter usbPrinter = new UsbPrinter();
                // UsbPrinter reports SUCCESS_PRINT itself once the receipt is written, or
                // PRINT_FAIL when the printer was detached before.
                usbPrinter.initPrinter(context, order, itemsList, printer, handler,come);
            }
        }.start();
    }

    /**
     * 参数包含多条打印内容
     *
     * @param listmsg      打印多条蓝牙内容
     * @param blue_printer 配置的蓝牙打印机信息
     */
    private static synchronized void blue_printa(final Context context, final List<byte[]> listmsg, final Set<BluetoothDevice> pairedDevices, final Printer blue_printer, final Handler handler) {
        // The static synchronized lock covers only the device lookup and the thread start. The
        // socket send runs on the new thread outside the lock, so two calls can send at the same
        // time.
        Log.i("blue_print: ", blue_printer.getAddress());
        // The target device is picked from the paired set by the address saved in the Printer
        // settings.
        final BluetoothDevice device = BluetoothUtil.getDevice(pairedDevices, blue_printer.getAddress());
        new Thread() {
            @Override
            public void run() {
                try {
                    BluetoothSocket bluetoothSocket = BluetoothUtil.getInstance().getSocket(device);//获取BluetoothSocket实例
                    BluetoothUtil.getInstance().sendDataA(listmsg, bluetoothSocket);
                    // Success is sent only after getSocket and sendDataA both return normally. Any
                    // exception from either one sends PRINT_FAIL and is written to ErrorLog
                    // instead.
                    handler.sendEmptyMessage(SUCCESS_PRINT);
                } catch (Exception e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(PRINT_FAIL);
                    ErrorLog.writeLog(e);
                }

            }
        }.start();
    }

}

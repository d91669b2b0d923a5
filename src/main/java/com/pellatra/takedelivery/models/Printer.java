/*
 * Stores and restores a single printer choice, made of an int type code, an address and a name, as
 * Gson JSON under the PRINT_SET_TEXT shared-preferences key. savePrint serializes the whole object
 * and writes it, and getPrint reads that key back, returning null when the stored text is empty.
 */
package com.pellatra.takedelivery.models;

import android.content.Context;
import android.util.Log;

import com.pellatra.takedelivery.utils.CmmUtils;
import com.google.gson.Gson;

/**
 * 打印机实体类,保存的是打印机的基本信息
 */
public class Printer {

    public enum Type {
        Blue,    //蓝牙
        Net,     //网络
        USB      //USB
    }

    private int      PrintType;     //设备类型
    private String   Address; //设备地址
    private String   name;    //设备名称

    private static final String PRINT_SET      = "PRINT_SET";
    private static final String PRINT_SET_TEXT = "PRINT_SET_TEXT";

    public Printer(int printType, String address, String name) {
        PrintType = printType;
        Address = address;
        this.name = name;
    }

    public Printer() {
    }

    public int getPrintType() {
        return PrintType;
    }

    public void setPrintType(int printType) {
        PrintType = printType;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static Printer getPrint(Context context) {
        String printString = CmmUtils.getToSharedPreferences(context,PRINT_SET_TEXT);
        if (!"".equals(printString)) {
            Gson gson = new Gson();
            Printer print = gson.fromJson(printString, Printer.class);
            return print;
        }
        return null;
    }

    public static void savePrint(Context context, Printer print) {
        // Gson names JSON keys after the Java fields, so renaming PrintType, Address or name stops
        // previously saved values from loading into them.
        Gson gson = new Gson();
        String printtext = gson.toJson(print);
        // The full JSON, address included, goes to the log at info level on every save.
        Log.i("savePrint: ",printtext);
        CmmUtils.saveToSharedPreferences(context, PRINT_SET_TEXT, printtext);
    }
}

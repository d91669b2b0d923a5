/*
 * Settings screen for the serial port, baud rate, a precision choice, several on/off options and
 * the receipt printer. initView restores the stored spinner positions from shared preferences,
 * fills the three spinners from the serial port finder and string arrays, and shows the saved
 * printer. initData then restores the switches. The spinner listeners keep the chosen path, baud
 * rate and positions in fields, and only the save button writes them back before closing. Printer
 * choice is made in Dialog_Select_Printer, which reports back through OtherEventNotification so
 * the label can be refreshed.
 */
package com.pellatra.takedelivery.act;

import android.os.Bundle;
import android.serialport.SerialPortFinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pellatra.takedelivery.MyApp;
import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.SpinnerSettingAdapter;
import com.pellatra.takedelivery.dialogs.Dialog_Select_Printer;
import com.pellatra.takedelivery.interfaces.OtherEvent_Listeners;
import com.pellatra.takedelivery.models.Printer;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.tencent.bugly.beta.Beta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SettingAct extends BaseActivity implements OtherEvent_Listeners {

    private static final String TAG = SettingAct.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.spinner_ck)
    Spinner spinnerCk;
    @BindView(R.id.spinner_btl)
    Spinner spinnerBtl;
    @BindView(R.id.ll_print)
    LinearLayout llPrint;
    @BindView(R.id.tv_show_printer)
    TextView tvShowPrinter;
    @BindView(R.id.switch_order)
    Switch switchOrder;
    @BindView(R.id.switch_pic)
    Switch switchPic;
    @BindView(R.id.switch_tp)
    Switch switchTp;
    @BindView(R.id.spinner_jd)
    Spinner spinnerJd;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_pic)
    LinearLayout llPic;
    @BindView(R.id.switch_weight)
    Switch switchWeight;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.ll_version)
    LinearLayout llVersion;
    @BindView(R.id.switch_record)
    Switch switchRecord;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.switch_weight_end)
    Switch switchWeightEnd;
    @BindView(R.id.switch_merge)
    Switch switchMerge;
    /**
     * Device names and paths from SerialPortFinder. Only entryValues backs the port spinner, so a
     * selected position indexes into that array.
     */
    private String[] entries;
    private String[] entryValues;
    private List<String> data_list = new ArrayList<String>();

    /**
     * Selected baud rate and port path. Both start empty, and saving is refused while either is
     * still empty.
     */
    private String bName = "";
    private String eValues = "";
    private SpinnerSettingAdapter spinnerCkAdapter;
    private SpinnerSettingAdapter spinnerBTLAdapter;
    private SerialPortFinder mSerialPortFinder;
    private String[] baudrates_name;//波特率
    /**
     * Spinner rows, restored from and saved to preferences under ck_postion, btl_postion and
     * jd_postion.
     */
    private int ck_postion = 0;
    private int btl_postion = 0;
    private int jd_postion = 0;
    private String[] jdValue;
    private SpinnerSettingAdapter spinnerJDAdapter;
    private MyApp myApp;
    private Printer printer;

    @Override
    public void initView() {
        // setCk reads the device lists from this finder, so MyApp must have created it before this
        // screen's initView runs.
        mSerialPortFinder = ((MyApp) getApplication()).mSerialPortFinder;
        printer = Printer.getPrint(this);
        if (printer != null) {//连接了打印机   显示名称和类型
            // Shows the raw value of getPrintType; showPrinter replaces this with a text label
            // after a new choice is made.
            tvShowPrinter.setText("已设置:(" + printer.getPrintType() + ")" + printer.getName() + "/点我重设");
        }
        setCk();
        getMetrics();
        initJD();
    }

    @Override
    public void initData() {
        // Each switch mirrors one boolean preference key, and tv_save writes the same keys back.
        switchOrder.setChecked(CmmUtils.getToBooleanSharedPreferences(this, "switch_history_order"));
        switchPic.setChecked(CmmUtils.getToBooleanSharedPreferences(this, "switch_pic"));
        switchTp.setChecked(CmmUtils.getToBooleanSharedPreferences(this,"switch_tp"));
        switchWeight.setChecked(CmmUtils.getToBooleanSharedPreferences(this, "switch_weight"));
        switchRecord.setChecked(CmmUtils.getToBooleanSharedPreferences(this, "switch_record"));
        switchWeightEnd.setChecked(CmmUtils.getToBooleanSharedPreferences(this, "switch_weight_end"));
        switchMerge.setChecked(CmmUtils.getToBooleanSharedPreferences(this,"switch_merge"));
    }

    /*获取屏幕尺寸*/
    private void getMetrics() {
        // Only logs the real screen size in pixels; nothing here reads the values afterwards.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Log.w("getMetrics:", "width:" + width + ",height:" + height);
    }

    /**
     * 设置精度
     */
    private void initJD() {
        // Also fills the version text, since this runs once from initView.
        tvVersion.setText(CmmUtils.getVersionInfo(this));
        jd_postion = CmmUtils.getToIntSharedPreferences(this, "jd_postion");
        jdValue = getResources().getStringArray(R.array.baudrates_jingdu);
        spinnerJDAdapter = new SpinnerSettingAdapter(this, Arrays.asList(jdValue));
        spinnerJd.setAdapter(spinnerJDAdapter);
        spinnerJd.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Keeps jd_postion in step with the user's pick; it is persisted only when
                        // tv_save is pressed.
                        jd_postion = position;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                }
        );
        spinnerJd.setSelection(jd_postion);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.iv_back, R.id.tv_save, R.id.ll_print, R.id.tv_version, R.id.ll_version})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                // These four switches are saved before the port and baud checks, so they persist
                // even when the save is refused. The other values are written only after both
                // checks pass.
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_weight", switchWeight.isChecked());
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_record", switchRecord.isChecked());
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_weight_end", switchWeightEnd.isChecked());
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_merge", switchMerge.isChecked());
                if (CmmUtils.isNull(eValues)) {
                    ToastUtils.showShort("请选择串口");
                    return;
                }
                if (CmmUtils.isNull(bName)) {
                    ToastUtils.showShort("请选择波特率");
                    return;
                }
                // Stores both the chosen values and their rows; the rows are what setCk and initJD
                // read back to reopen the spinners in the same place.
                CmmUtils.saveToSharedPreferences(this, "ck", eValues);
                CmmUtils.saveToSharedPreferences(this, "btl", bName);
                CmmUtils.saveToIntSharedPreferences(this, "ck_postion", ck_postion);//选中位置-串口
                CmmUtils.saveToIntSharedPreferences(this, "btl_postion", btl_postion);//选中位置-波特率
                CmmUtils.saveToIntSharedPreferences(this, "jd_postion", jd_postion);//选中位置-精度
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_history_order", switchOrder.isChecked());
                CmmUtils.saveToBooleanSharedPreferences(this, "switch_pic", switchPic.isChecked());
                CmmUtils.saveToBooleanSharedPreferences(this,"switch_tp",switchTp.isChecked());
                finish();
                break;
            case R.id.ll_print:
                setup_printer_View();
                break;
            case R.id.tv_version:
                // Opens a fixed address through startUrl.
                startUrl("https://d.firim.top/YOUR_APP_ID");
                break;
            case R.id.ll_version:
                // Asks the Bugly upgrade module to check for a newer version.
                Beta.checkUpgrade();//检测更新
                break;
        }
    }

    /**
     * 设置 串口和波特率
     */
    private void setCk() {
        ck_postion = CmmUtils.getToIntSharedPreferences(this, "ck_postion");
        btl_postion = CmmUtils.getToIntSharedPreferences(this, "btl_postion");

        // If no devices are found, the port spinner is empty, eValues stays empty and saving shows
        // the choose-port toast.
        entries = mSerialPortFinder.getAllDevices();
        entryValues = mSerialPortFinder.getAllDevicesPath();
        Log.w(TAG, entries.toString() + "_______" + entryValues.toString());
        spinnerCkAdapter = new SpinnerSettingAdapter(this, Arrays.asList(entryValues));
        spinnerCk.setAdapter(spinnerCkAdapter);
        spinnerCk.setOnItemSelectedListener(new ItemSelectedListenerImpl());

        baudrates_name = getResources().getStringArray(R.array.baudrates_name);

        spinnerBTLAdapter = new SpinnerSettingAdapter(this, Arrays.asList(baudrates_name));
        spinnerBtl.setAdapter(spinnerBTLAdapter);
        spinnerBtl.setOnItemSelectedListener(new ItemSelectedListenerImpls());
        // Rows are restored only after both adapters and listeners are set, so the listeners can
        // fill eValues and bName from the restored rows.
        spinnerCk.setSelection(ck_postion);
        spinnerBtl.setSelection(btl_postion);

    }

    /**
     * Port spinner listener that stores the path at the chosen row together with its position.
     */
    private class ItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(
                AdapterView<?> parent, View view, int position, long id) {
            Log.w(TAG, "ItemSelectedListenerImpl:" + "选中了" + position);
            eValues = entryValues[position];
            ck_postion = position;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    /**
     * Baud spinner listener using the same pattern over baudrates_name.
     */
    private class ItemSelectedListenerImpls implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(
                AdapterView<?> parent, View view, int position, long id) {
            Log.w(TAG, "ItemSelectedListenerImpl:" + "选中了" + position);
            bName = baudrates_name[position];
            btl_postion = position;

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    @Override
    public void OtherEventNotification() {//选择打印机返回
        showPrinter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @BindView fields and wires the @OnClick handler through
        // SettingAct_ViewBinding.
        ButterKnife.bind(this);
    }

    private void setup_printer_View() {
        new Dialog_Select_Printer(this, this).dialog_show();//打印机设置
    }

    private void showPrinter() {
        // Reads the stored printer again instead of using the field set in initView. Network
        // printers are shown by address, Bluetooth and USB printers by name. An unknown type shows
        // an empty name and type, and no printer shows the prompt to set one.
        Printer printer = Printer.getPrint(this);
        if (printer != null) {//连接了打印机   显示名称和类型
            String name = "";
            String type = "";
            if (printer.getPrintType() == Printer.Type.Blue.ordinal()) {
                name = printer.getName();
                type = "蓝牙";
            } else if (printer.getPrintType() == Printer.Type.Net.ordinal()) {
                name = printer.getAddress();
                type = "网络";
            } else if (printer.getPrintType() == Printer.Type.USB.ordinal()) {
                name = printer.getName();
                type = "usb";
            }
            tvShowPrinter.setText("已设置:(" + type + ")" + name + "/点我重设");
        } else {
            tvShowPrinter.setText("去设置");
        }
    }
}

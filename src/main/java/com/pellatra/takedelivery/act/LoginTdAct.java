/*
 * Password screen for the item chosen earlier. It parses the JSON from getChooseTD into a TDModel,
 * and login succeeds when the typed text equals that model's getPasswordBak value. On success,
 * getTrueName is stored in CmmUtils.Cmm_Taker and the app moves to ChooseSupplierAct. A spinner
 * shows four fixed entries whose selection is only logged. The login button is enabled only while
 * the password field has text.
 */
package com.pellatra.takedelivery.act;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.adapters.SpinnerLocalAdapter;
import com.pellatra.takedelivery.models.TDModel;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ToastUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class LoginTdAct extends BaseActivity implements TextWatcher {

    private static final String TAG = "LoginTdAct";
    @BindView(R.id.tv_login_btn)
    TextView tvLoginBtn;
    private List<String> data_list = new ArrayList<>();
    private SpinnerLocalAdapter spinnerLocalAdapter;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rl_department_name)
    RelativeLayout rlDepartmentName;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_cancel_btn)
    TextView tvCancelBtn;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Parsed in initView and read on every login click, so initView must run before any click.
     */
    private TDModel tdModel;

    @Override
    public void initView() {
        // Shows the current time once, when the view is set up; it is not updated afterwards.
        tvTime.setText(CmmUtils.nowTime());
        et_password.addTextChangedListener(this);
        tdModel = new Gson().fromJson(getChooseTD(), TDModel.class);
        Logger.w(TAG + "initView");
    }

    @Override
    public void initData() {
        addTdepartmentName();

    }


    private void addTdepartmentName() {
        // Four fixed entries; choosing one is only logged and does not affect login.
        data_list = new ArrayList<String>();
        data_list.add("北京");
        data_list.add("上海");
        data_list.add("广州");
        data_list.add("深圳");
        spinnerLocalAdapter = new SpinnerLocalAdapter(LoginTdAct.this, data_list);
        //设置适配器
        spinner.setAdapter(spinnerLocalAdapter);
        spinner.setOnItemSelectedListener(new ItemSelectedListenerImpl());


    }

    private String psd = "";

    @OnClick({R.id.rl_department_name, R.id.tv_login_btn, R.id.tv_cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Tapping the department row does nothing here; the spinner handles selection.
            case R.id.rl_department_name:
                break;
            case R.id.tv_cancel_btn:
                finish();
                break;
            case R.id.tv_login_btn:
                String psdString = et_password.getText().toString();
                // An empty password is rejected before the comparison with the stored value.
                if (CmmUtils.isNull(psdString)) {
                    ToastUtils.showShort("请输入密码");
                    return;
                } else {
                    // Exact, case-sensitive String.equals match against the stored value.
                    if (tdModel.getPasswordBak().equals(psdString)) {
                        // Cmm_Taker is static, so the name stays readable from other screens for
                        // the rest of the process.
                        CmmUtils.Cmm_Taker = tdModel.getTrueName();
                        startAnotherFinishActivity(this, ChooseSupplierAct.class);
                    } else {
                        ToastUtils.showShort("请输入正确的密码");
                    }
                }
                break;

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Same rule as the store screen: the button is enabled and shown red only while the
        // password field has text.
        if (CmmUtils.isNull(s.toString())) {
            tvLoginBtn.setEnabled(false);
            tvLoginBtn.setBackgroundResource(R.drawable.square_radius_gray);
        } else {
            tvLoginBtn.setEnabled(true);
            tvLoginBtn.setBackgroundResource(R.drawable.square_radius_light_red);

        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_login_td;
    }


    /**
     * 当各个选项被选中时，会调用的方法
     */
    private class ItemSelectedListenerImpl implements AdapterView.OnItemSelectedListener {
        /**
         * position表示数据在List中的位置索引,0开始
         */
        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            // Logs only the 0-based index; the chosen entry is not stored anywhere.
            Log.w(TAG, "ItemSelectedListenerImpl:选中了" + position);
        }


        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}

/*
 * Takes a store number, asks for external storage read and write permission, then logs in with
 * HttpUtil.LoginStore. On success it opens ChooseTDAct with the raw response as "loginMsg", saves
 * the store number under the "stroeID" preference key, and closes. On failure it shows the error
 * message in a toast. The saved number is read in initView and put into the field in initData, so
 * the last successful store number is prefilled.
 */
package com.pellatra.takedelivery.act;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pellatra.takedelivery.R;
import com.pellatra.takedelivery.interfaces.NetRequestResult_Listener;
import com.pellatra.takedelivery.request.HttpUtil;
import com.pellatra.takedelivery.request.MyObserver;
import com.pellatra.takedelivery.utils.CmmUtils;
import com.pellatra.takedelivery.utils.ToastUtils;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class LoginStoreAct extends BaseActivity implements TextWatcher, NetRequestResult_Listener {

    @BindView(R.id.et_store)
    EditText etStore;
    @BindView(R.id.tv_login_btn)
    TextView tvLoginBtn;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @Override
    public int setLayout() {
        return R.layout.activity_login_store;
    }

    /**
     * Captured from the field at click time, so result saves the same value that was sent to the
     * server.
     */
    private String storeId = "";

    @Override
    public void initView() {
        storeId = CmmUtils.getToSharedPreferences(this, "stroeID");
    }

    @Override
    public void initData() {
        // The listener is added before setText, so a prefilled store number goes through
        // onTextChanged and enables the button.
        etStore.addTextChangedListener(this);
        etStore.setText(storeId);
    }

    @OnClick({R.id.tv_login_btn, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_btn:
                storeId = etStore.getText().toString();
                // Re-checks the input at click time even though the button is disabled for empty
                // text.
                if (CmmUtils.isNull(storeId)) {
                    ToastUtils.showShort("请输入门店号");
                    return;
                }
                // The dispatcher calls requestPermission straight away when both permissions are
                // held. Otherwise it asks the system first and calls it only if the user grants
                // them.
                LoginStoreActPermissionsDispatcher.requestPermissionWithPermissionCheck(this);
                break;
            case R.id.tv_setting:
                startAnotherActivity(this, SettingAct.class);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The login button is enabled only while the field has text, and its background shows that
        // state.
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
    public void result(String msg, int requestCode) {
        Intent intent = new Intent(this, ChooseTDAct.class);
        intent.putExtra("loginMsg", msg);
        startActivity(intent);
        // The preference is written only after a successful login, so a failed attempt leaves the
        // previously saved number in place.
        CmmUtils.saveToSharedPreferences(this, "stroeID", storeId);
        finish();
    }

    @Override
    public void error(Throwable e) {
        // Login failures are reported only as the throwable's message; the screen stays open for
        // another try.
        ToastUtils.showShort(e.getMessage());
    }

    @NeedsPermission({"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})
    void requestPermission() {
        // No chosen-item JSON exists yet at this step, so HttpUtil gets null, and MyObserver is
        // given no request code.
        new HttpUtil(null)
                .LoginStore(storeId)
                .subscribe(new MyObserver(LoginStoreAct.this, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets the dispatcher finish the login once both permissions are granted. A
        // denial does nothing.
        LoginStoreActPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}

/*
 * Sends the typed user name and password to the login call and acts on the parsed result. On
 * success it stores the user id, session id and user type in preferences, posts a LoginStatusEvent
 * with action login_event and closes itself. On failure it shows the server message or the error
 * text as a toast.
 */
package com.eltevio.dgc.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eltevio.api.ApiManager;
import com.eltevio.dgc.entity.api.LoginAutoApi;
import com.eltevio.dgc.entity.event.LoginStatusEvent;
import com.eltevio.dgc.util.prefs.SharedPrefs;
import com.eltevio.net.ApiException;
import com.eltevio.net.ApiSubscriber;
import com.eltevio.net.RxHelper;

import ibuger.wlqishequ.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户名密码登录；成功后保存会话并通知各页面
 */
public class LoginActivity extends Activity implements View.OnClickListener {

    private EditText userEdit;
    private EditText passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        userEdit = (EditText) findViewById(R.id.et_user);
        passwordEdit = (EditText) findViewById(R.id.et_password);
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each tap sends its own request. The app kind from preferences and two empty strings go
        // along with the credentials.
        ApiManager.getApi()
                .loginWebsite(userEdit.getText().toString(), passwordEdit.getText().toString(), SharedPrefs.getInstance().getAppKind(), "", "")
                .compose(RxHelper.<LoginAutoApi>applySchedulers())
                .subscribe(new ApiSubscriber<LoginAutoApi>() {
                    @Override
                    public void onNext(LoginAutoApi loginAutoApi) {
                        // A response that parsed fine can still report failure through ret, so
                        // both outcomes arrive in onNext.
                        if (loginAutoApi.isRet()) {
                            // Preferences are written before the event is posted, so listeners
                            // reacting to login_event find the new session already stored.
                            SharedPrefs.getInstance().putString(SharedPrefs.KEY_USER_ID, loginAutoApi.getUid());
                            SharedPrefs.getInstance().putString(SharedPrefs.KEY_SESSION_ID, loginAutoApi.getSession_id());
                            SharedPrefs.getInstance().putInt(SharedPrefs.KEY_USER_TYPE, loginAutoApi.getUser_type());
                            LoginStatusEvent event = new LoginStatusEvent();
                            event.action = "login_event";
                            EventBus.getDefault().post(event);
                            finish();
                        } else {
                            Toast.makeText(LoginActivity.this, loginAutoApi.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onError(ApiException error) {
                        // Reached when the request itself fails rather than returning ret false;
                        // the text comes from the ApiException.
                        Toast.makeText(LoginActivity.this, error.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }
}
